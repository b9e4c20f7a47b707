/*
 * Lists the states of a single article within an order. @Keep guards the enum from shrinking, and
 * the constants are cached as an EnumEntries list.
 */
package de.fenrorel.lounge.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

/**
 * Keeps the type and its constant names through code shrinking, so name() and valueOf() keep
 * working with these exact spellings.
 */
@Keep
public enum OrderArticleState {
    INITIAL,
    CANCELED,
    CANCELLATION_IN_PROGRESS,
    CANCELLATION_FAILED,
    SHIPPED,
    RETURNED,
    /**
     * Spelled "CANCELLED", which differs from CANCELED above, so both spellings must be matched
     * exactly.
     */
    CANCELLED_BY_CUSTOMER;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
