package routing

/** Routes between the app's screens; the My Lounge screen is handed it but calls nothing on it. */
class ScreenRouter
