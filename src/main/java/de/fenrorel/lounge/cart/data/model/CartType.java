package de.fenrorel.lounge.cart.data.model;

import kotlin.enums.EnumEntriesKt;

public enum CartType {

    /**
     * Only two constants; ENTRIES is built once from values() in declaration order.
     */
    RESERVED,

    UNRESERVED;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
