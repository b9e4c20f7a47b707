package de.fenrorel.lounge.useraccount.data;

import enums.EnumEntriesHelper;

public enum OrderBundlingStatusResponse {
    ACTIVE,
    INACTIVE;

    /**
     * Built once at class load; adding a constant adds it here too.
     */
    private static final enumentries.EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());

    public static enumentries.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
