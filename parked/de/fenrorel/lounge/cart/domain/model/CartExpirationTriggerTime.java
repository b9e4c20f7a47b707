package de.fenrorel.lounge.cart.domain.model;

import ch.a_2;

public enum CartExpirationTriggerTime {
    /**
     * ordinal() follows declaration order: ONE_MINUTE is 0, FIVE_MINUTES is 1.
     */
    ONE_MINUTE,
    FIVE_MINUTES;

    private static final Ni.a_2 $ENTRIES = a_2.r(values());

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }
}
