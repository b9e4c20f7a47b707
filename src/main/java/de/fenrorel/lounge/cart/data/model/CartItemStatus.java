/*
 * Three cart item states, plus an EnumEntries object built once from values() and returned by
 * getEntries.
 */
package de.fenrorel.lounge.cart.data.model;

import kotlin.enums.EnumEntriesKt;

public enum CartItemStatus {
    AVAILABLE,

    RESERVED_BY_OTHER,

    SOLD_OUT;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
