package user

/** Holds the user's data. */
class UserRepository
