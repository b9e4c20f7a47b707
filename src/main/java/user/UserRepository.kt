package user

/** The user's data; the My Lounge view model is handed it but calls nothing on it. */
class UserRepository
