/*
 * Lists the sources a catalog response can come from. Each constant is paired with a fixed
 * discriminator string, which getDiscriminator returns. The paging and cursor variants of the
 * campaign and CCF catalogs are separate constants, so each variant keeps its own discriminator.
 */
package de.fenrorel.lounge.catalog.data;

public enum CatalogResponseOrigin {

    UNSET("unset"),
    TOP_PICKS("top_picks_catalog"),
    CAMPAIGN_CATALOG_PAGING("campaign_catalog_paging"),
    CAMPAIGN_CATALOG_CURSOR("campaign_catalog_cursor"),
    CCF_CATALOG_PAGING("ccf_catalog_paging"),
    CCF_CATALOG_CURSOR("ccf_catalog_cursor"),
    SEARCH_CATALOG_CURSOR("search_catalog_cursor"),
    SEMANTIC_ARTICLES("semantic_articles_catalog");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String discriminator;

    CatalogResponseOrigin(String discriminator) {
        this.discriminator = discriminator;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getDiscriminator() {
        return this.discriminator;
    }
}
