package de.fenrorel.lounge.ui.base;

import kotlin.enums.EnumEntriesKt;

public enum ToolbarController$HomeButtonMode {
    NONE,
    BACK,
    BACK_WHITE,
    CLOSE;

    /**
     * Built once at class load; adding a constant adds it here too.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
