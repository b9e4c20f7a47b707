package session

/** The app session; the My Lounge view model is handed it but calls nothing on it. */
class SessionRepository
