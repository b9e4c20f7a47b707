package de.fenrorel.lounge.cart.data.model;

import ch.a_2;

public enum CartType {

    /**
     * Only two constants; $ENTRIES is built once from values() in declaration order.
     */
    RESERVED,

    UNRESERVED;

    private static final Ni.a_2 $ENTRIES = a_2.r(values());

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }
}
