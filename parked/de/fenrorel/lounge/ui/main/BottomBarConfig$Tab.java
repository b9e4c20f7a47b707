package de.fenrorel.lounge.ui.main;

import enums.EnumEntriesHelper;

import bottombar.BottomBarTabCompanion;

public enum BottomBarConfig$Tab {
    TAB_HOME,
    TAB_ACCOUNT,
    TAB_RECENT,
    TAB_SETTINGS;

    private static final enumentries.EnumEntries ENTRIES = EnumEntriesHelper.createEntries(values());
    /**
     * Declaration order above is the order in which values() and ENTRIES return the tabs.
     */
    public static final BottomBarTabCompanion Companion = new BottomBarTabCompanion();

    public static enumentries.EnumEntries getEntries() {
        return ENTRIES;
    }
}
