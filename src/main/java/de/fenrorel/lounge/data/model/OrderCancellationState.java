/*
 * Lists the cancellation progress of a whole order, with partial and full variants of in progress,
 * cancelled and failed, plus NONE_CANCELED.
 */
package de.fenrorel.lounge.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

/**
 * Keeps these constant names unchanged after shrinking, so any lookup by name still resolves.
 */
@Keep
public enum OrderCancellationState {
    NONE_CANCELED,
    PARTIAL_IN_PROGRESS,
    FULL_IN_PROGRESS,
    PARTIAL_CANCELLED,
    FULL_CANCELLED,
    FULL_FAILED,
    PARTIAL_FAILED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
