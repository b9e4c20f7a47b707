/*
 * Names the five bottom-bar buttons; ENTRIES is built once at class load from values(), so it
 * keeps their declaration order.
 */
package de.fenrorel.lounge.ui.main;

import kotlin.enums.EnumEntriesKt;

public enum BottomBarConfig$Button {
    BUTTON_HOME,
    BUTTON_CART,
    BUTTON_ACCOUNT,
    BUTTON_RECENT,
    BUTTON_SETTINGS;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
