package de.fenrorel.mobile.consent.categories;

import ch.a_2;

/**
 * Reordering these changes their ordinals and the order getEntries returns.
 */
public enum CategoryState {
    ALL_REJECTED,
    ALL_ACCEPTED,
    SOME_REJECTED;

    private static final Ni.a_2 $ENTRIES = a_2.r(values());

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }
}
