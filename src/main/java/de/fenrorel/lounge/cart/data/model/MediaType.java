package de.fenrorel.lounge.cart.data.model;

import kotlin.enums.EnumEntriesKt;

public enum MediaType {
    /**
     * ENTRIES is built once at class load; getEntries() returns that same object.
     */
    IMAGE,

    VIDEO_HIGH;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
