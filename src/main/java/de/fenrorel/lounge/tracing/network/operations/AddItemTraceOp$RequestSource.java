package de.fenrorel.lounge.tracing.network.operations;

import kotlin.enums.EnumEntriesKt;

/**
 * ENTRIES is built once at class load from values() and shared by every getEntries call.
 */
public enum AddItemTraceOp$RequestSource {
    CATALOG,
    PDP,
    LAST_SEEN,
    CART_INCREASE_QUANTITY,
    CONFLICT_SIZE_DIALOG;

    /**
     * Adding a constant above also adds it here, because the list is built from values().
     */
    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
