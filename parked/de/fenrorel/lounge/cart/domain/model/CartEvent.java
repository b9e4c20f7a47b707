package de.fenrorel.lounge.cart.domain.model;

import ch.a_2;

public enum CartEvent {
    /**
     * None is the first constant, so its ordinal is 0.
     */
    None,
    CartFirstNotificationDue,
    CartSecondNotificationDue;

    private static final Ni.a_2 $ENTRIES = a_2.r(values());

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }
}
