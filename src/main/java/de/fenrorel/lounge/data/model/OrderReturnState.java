/*
 * Lists how far an order has been returned, as full, partial or none, with the three constants
 * cached as an EnumEntries list.
 */
package de.fenrorel.lounge.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

/**
 * The annotation stops shrinking from renaming FULL, PARTIAL and NONE.
 */
@Keep
public enum OrderReturnState {
    FULL,
    PARTIAL,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
