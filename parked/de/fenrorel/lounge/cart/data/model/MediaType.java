package de.fenrorel.lounge.cart.data.model;

import ch.a_2;

public enum MediaType {
    /**
     * $ENTRIES is built once at class load; getEntries() returns that same object.
     */
    IMAGE,

    VIDEO_HIGH;

    private static final Ni.a_2 $ENTRIES = a_2.r(values());

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }
}
