package de.fenrorel.lounge.cart.data.model;

import ch.a_2;

/**
 * ordinal() follows declaration order, so reordering the constants changes their ordinals.
 */
public enum CartItemStatus {
    AVAILABLE,

    RESERVED_BY_OTHER,

    SOLD_OUT;

    private static final Ni.a_2 $ENTRIES = a_2.r(values());

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }
}
