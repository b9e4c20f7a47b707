package de.fenrorel.lounge.mylounge.tracking;

import ch.a_2;

public enum MyLoungeTracker$CampaignSource {
    OPEN,
    EARLY_ACCESS,
    EXCLUSIVE;

    /**
     * Built once from values() at class load; getEntries returns this same object.
     */
    private static final Ni.a_2 $ENTRIES = a_2.r(values());

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }
}
