package user

/** The signed-in user's session; the My Lounge screen is handed it but reads nothing from it. */
class UserSession
