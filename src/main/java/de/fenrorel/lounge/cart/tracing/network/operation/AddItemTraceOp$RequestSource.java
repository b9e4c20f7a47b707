/*
 * Five sources an add-item request can be traced with: CATALOG, PDP, LAST_SEEN, a quantity
 * increase and the size-conflict dialog.
 */
package de.fenrorel.lounge.cart.tracing.network.operation;

import kotlin.enums.EnumEntriesKt;

public enum AddItemTraceOp$RequestSource {
        CATALOG,
        PDP,
        LAST_SEEN,
        CART_INCREASE_QUANTITY,
        CONFLICT_SIZE_DIALOG;

        private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return ENTRIES;
        }
    }
