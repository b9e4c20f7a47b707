package de.fenrorel.lounge.cart.tracing.network.operation;

import ch.a_2;

public enum AddItemTraceOp$RequestSource {
        /**
         * Declaration order sets the ordinals; CATALOG, PDP and LAST_SEEN also appear in
         * AddToCartHost.
         */
        CATALOG,
        PDP,
        LAST_SEEN,
        CART_INCREASE_QUANTITY,
        CONFLICT_SIZE_DIALOG;

        private static final Ni.a_2 $ENTRIES = a_2.r(values());

        public static Ni.a_2 getEntries() {
            return $ENTRIES;
        }
    }
