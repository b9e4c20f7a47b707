package de.fenrorel.lounge.catalog.data

import storage.PreferenceStore

class CatalogPreferences(
    private val preferences: PreferenceStore
) {
    /**
     * The value is stored under "catalog_my_filter_enabled". Renaming that key loses values
     * already saved.
     */
    fun setMyFilterEnabled(isEnabled: Boolean) {
        preferences.putBoolean(Key.MY_FILTER_ENABLED, isEnabled)
    }

    private companion object {

        object Key {

            const val MY_FILTER_ENABLED = "catalog_my_filter_enabled"
        }
    }
}
