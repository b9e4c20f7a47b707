/*
 * Pairs each consent category with a slug string and an order number, which getSlug and getOrder
 * return.
 */
package de.fenrorel.mobile.userconsent;

import kotlin.enums.EnumEntriesKt;

public enum UserConsentCategory {
    Essential("essential", 1),
    Functional("customCategory04", 4),
    Personalization("customCategory03", 3),
    Marketing("marketing", 2),
    Analytics("customCategory-d3ccb04e-3c16-41a4-a283-128db505612b", 1);

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Key text for each category. For example, Marketing uses marketing.
     */
    private final String slug;

    /**
     * Values need not be distinct or follow declaration order. Essential and Analytics both use 1,
     * while Marketing uses 2.
     */
    private final int order;

    UserConsentCategory(String slug, int order) {
        this.slug = slug;
        this.order = order;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getSlug() {
        return this.slug;
    }
}
