package storage

/** The app's preferences; the My Lounge view model is handed them but reads none. */
class AppPreferences
