package prefs

import storage.SharedPreferenceStore

/** The app's own preferences. */
class AppPreferences(val storage: SharedPreferenceStore)
