package storage

import android.content.SharedPreferences

/** A preference store on Android's SharedPreferences. */
class SharedPreferenceStore(private val preferences: SharedPreferences) {

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
