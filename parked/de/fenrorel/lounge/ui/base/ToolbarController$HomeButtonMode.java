package de.fenrorel.lounge.ui.base;

import enums.EnumEntriesHelper;

public enum ToolbarController$HomeButtonMode {
    NONE,
    BACK,
    BACK_WHITE,
    CLOSE;

    /**
     * Built once at class load; adding a constant adds it here too.
     */
    private static final enumentries.EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());

    public static enumentries.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
