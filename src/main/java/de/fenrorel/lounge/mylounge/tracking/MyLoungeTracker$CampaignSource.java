/*
 * Names three campaign sources and caches their entries in a static field for getEntries.
 */
package de.fenrorel.lounge.mylounge.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyLoungeTracker$CampaignSource {
    OPEN,
    EARLY_ACCESS,
    EXCLUSIVE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
