package user

/** The signed-in user's session. */
class UserSession
