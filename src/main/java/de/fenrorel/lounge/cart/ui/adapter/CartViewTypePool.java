/*
 * Lists the kinds of rows the cart adapter can show. The constants keep declaration order, and
 * getEntries returns that order.
 */
package de.fenrorel.lounge.cart.ui.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Reordering these constants changes their ordinal() values and the order of getEntries, so code
 * that depends on either would change too.
 */
public enum CartViewTypePool {
    VIEW_TYPE_CAMPAIGN,
    VIEW_TYPE_FIRST_CAMPAIGN,
    VIEW_TYPE_ITEM,
    VIEW_TYPE_DELIVERY_PROMISE,
    VIEW_TYPE_ERROR,
    VIEW_TYPE_EXPIRED_EMPTY_CART,
    VIEW_TYPE_FOOTER;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
