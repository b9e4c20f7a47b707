/*
 * Two-state enum, ACTIVE or INACTIVE, whose constants are also exposed as a Kotlin EnumEntries
 * list built once from values().
 */
package de.fenrorel.lounge.useraccount.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderBundlingStatus {
    ACTIVE,
    INACTIVE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
