package session

/** Holds the app session. */
class SessionRepository
