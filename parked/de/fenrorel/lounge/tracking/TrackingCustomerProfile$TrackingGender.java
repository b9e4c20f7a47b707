package de.fenrorel.lounge.tracking;

import ch.a_2;

public enum TrackingCustomerProfile$TrackingGender {
    MALE,
    FEMALE;

    /**
     * Reordering constants changes their ordinals and the order of values() and entries.
     */
    private static final Ni.a_2 $ENTRIES = a_2.r(values());

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }
}
