/*
 * Holds the preference key "catalog_my_filter_enabled" as a private constant.
 */
package de.fenrorel.lounge.catalog.data;

public final class CatalogPreferencesKt {

    private static final String PREFERENCE_MY_FILTER = "catalog_my_filter_enabled";
}
