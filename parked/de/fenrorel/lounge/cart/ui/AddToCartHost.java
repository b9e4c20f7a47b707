package de.fenrorel.lounge.cart.ui;

import ch.a_2;

public enum AddToCartHost {
    /**
     * ordinal() follows declaration order, with CATALOG at 0.
     */
    CATALOG,
    PDP,
    LAST_SEEN;

    private static final Ni.a_2 $ENTRIES = a_2.r(values());

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }
}
