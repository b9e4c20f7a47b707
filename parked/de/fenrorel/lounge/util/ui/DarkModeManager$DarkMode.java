package de.fenrorel.lounge.util.ui;

import ch.a_2;

/**
 * Adding a constant mid-list shifts the ordinals of every constant after it.
 */
public enum DarkModeManager$DarkMode {
    ON,
    OFF,
    NOT_AVAILABLE;

    private static final Ni.a_2 $ENTRIES = a_2.r(values());

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }
}
