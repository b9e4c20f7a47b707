/*
 * Lists three dark mode states, with their entries built once and returned by getEntries.
 */
package de.fenrorel.lounge.util.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DarkModeManager$DarkMode {
    ON,
    OFF,
    NOT_AVAILABLE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
