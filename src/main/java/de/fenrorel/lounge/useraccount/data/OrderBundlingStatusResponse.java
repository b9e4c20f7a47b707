/*
 * Two bundling states, ACTIVE and INACTIVE; getEntries returns the list built once from values()
 * in declaration order.
 */
package de.fenrorel.lounge.useraccount.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderBundlingStatusResponse {
    ACTIVE,
    INACTIVE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
