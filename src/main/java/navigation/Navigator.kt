package navigation

/** The app's navigator; injected into the highlights receiver (which calls nothing on it). */
class Navigator
