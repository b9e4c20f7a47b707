/*
 * Lists two gender values for tracking, with entries built once for getEntries.
 */
package de.fenrorel.lounge.tracking;

import kotlin.enums.EnumEntriesKt;

public enum TrackingCustomerProfile$TrackingGender {
    MALE,
    FEMALE;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
