/*
 * Provider that builds a new CatalogPreferences on every get call, casting the preference storage
 * it obtains from its injected provider.
 */
package de.fenrorel.lounge.catalog.data;

import preferences.PreferenceStorage;

public final class CatalogPreferences_Factory implements S9.d_2 {
    private S9.d_2 preferencesProvider;

    public CatalogPreferences_Factory(S9.d_2 preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {

        return new CatalogPreferences(
                (PreferenceStorage) this.preferencesProvider.get()
        );
    }
}
