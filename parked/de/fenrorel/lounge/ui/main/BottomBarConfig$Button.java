package de.fenrorel.lounge.ui.main;

import enums.EnumEntriesHelper;

/**
 * Unlike BottomBarConfig$Tab, this includes a cart entry with no matching tab.
 */
public enum BottomBarConfig$Button {
    BUTTON_HOME,
    BUTTON_CART,
    BUTTON_ACCOUNT,
    BUTTON_RECENT,
    BUTTON_SETTINGS;

    private static final enumentries.EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());

    public static enumentries.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
