/*
 * Two expiration trigger times, one and five minutes, with an EnumEntries object built once for
 * getEntries.
 */
package de.fenrorel.lounge.cart.domain.model;

import kotlin.enums.EnumEntriesKt;

public enum CartExpirationTriggerTime {
    ONE_MINUTE,
    FIVE_MINUTES;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
