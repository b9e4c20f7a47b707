/*
 * Three host values, CATALOG, PDP and LAST_SEEN, with an EnumEntries object built once from
 * values().
 */
package de.fenrorel.lounge.cart.ui;

import kotlin.enums.EnumEntriesKt;

public enum AddToCartHost {
    CATALOG,
    PDP,
    LAST_SEEN;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
