/*
 * Names where a catalog response came from. Each constant carries a fixed lowercase discriminator
 * string, and the entries are cached once as a Kotlin list.
 */
package de.fenrorel.lounge.catalog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CatalogResponseOrigin {
    UNSET("unset"),
    /**
     * This discriminator is the same string as CatalogType.TOP_PICKS_CATALOG's, so the
     * discriminator alone cannot tell which enum a value came from.
     */
    TOP_PICKS("top_picks_catalog"),
    CAMPAIGN_CATALOG_PAGING("campaign_catalog_paging"),
    CAMPAIGN_CATALOG_CURSOR("campaign_catalog_cursor"),
    CCF_CATALOG_PAGING("ccf_catalog_paging"),
    CCF_CATALOG_CURSOR("ccf_catalog_cursor");

    /**
     * Filled from values() once when the class initialises.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String discriminator;

    CatalogResponseOrigin(String discriminator) {
        this.discriminator = discriminator;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the string given at construction, which differs from name(); for example
     * CCF_CATALOG_CURSOR gives "ccf_catalog_cursor".
     */
    public final String getDiscriminator() {
        return discriminator;
    }
}
