/*
 * Names the four catalog kinds. Each kind has a fixed snake_case discriminator, and all of them
 * are cached as an EnumEntries list.
 */
package de.fenrorel.lounge.catalog.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each discriminator is the constant's name in lowercase; for example BRAND_CATALOG maps to
 * "brand_catalog".
 */
public enum CatalogType {
    CATEGORY_CATALOG("category_catalog"),
    CAMPAIGN_CATALOG("campaign_catalog"),
    BRAND_CATALOG("brand_catalog"),
    TOP_PICKS_CATALOG("top_picks_catalog");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String discriminator;

    CatalogType(String discriminator) {
        this.discriminator = discriminator;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the stored string, not name(), so renaming a constant leaves this value as it was.
     */
    public final String getDiscriminator() {
        return discriminator;
    }
}
