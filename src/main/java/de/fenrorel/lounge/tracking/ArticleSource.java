/*
 * Lists where an article was reached from, and toRecoSource turns each source into a
 * recommendation-source string; ENTRIES is built once from values() and keeps declaration order.
 */
package de.fenrorel.lounge.tracking;

import kotlin.enums.EnumEntriesKt;

public enum ArticleSource {
    MY_LOUNGE_RECO,
    PDP_RECO,
    PDP_BRAND_RECO,
    PDP_COLOR_RECO,
    PDP_CATEGORY_RECO,
    CATALOG,
    RECENT_ARTICLE,
    LAST_EXPIRED_CART,
    TOP_PICKS,
    TOP_PICKS_CATALOG,
    BEST_DEALS,
    POPULAR_NEAR_YOU,
    CROSS_CAMPAIGN_FILTER,
    CROSS_CAMPAIGN_BRAND,
    DEEPLINK,
    NONE;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the recommendation source value for this article source.
     */
    public final String toRecoSource() {
        String recoSource;
        switch (this) {
            case PDP_RECO:
                recoSource = "1";
                break;
            case MY_LOUNGE_RECO:
                recoSource = "3";
                break;
            case PDP_COLOR_RECO:
                recoSource = "browseColor";
                break;
            case PDP_CATEGORY_RECO:
                recoSource = "browseCategory";
                break;
            // Of the sixteen constants only four have their own string; the other twelve, such as
            // CATALOG, DEEPLINK and NONE, all return "0".
            default:
                recoSource = "0";
                break;
        }
        return recoSource;
    }
}
