package routing

/** Routes between the app's screens. */
class ScreenRouter
