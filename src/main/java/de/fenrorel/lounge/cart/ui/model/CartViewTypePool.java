/*
 * Enumerates the cart list's view types. GenericCartErrorSpecsUiModel uses a constant's ordinal as
 * its view type, so inserting or reordering constants changes those numbers.
 */
package de.fenrorel.lounge.cart.ui.model;

import kotlin.enums.EnumEntriesKt;

public enum CartViewTypePool {
    VIEW_TYPE_CAMPAIGN,
    VIEW_TYPE_FIRST_CAMPAIGN,
    VIEW_TYPE_ITEM,
    VIEW_TYPE_DELIVERY_PROMISE,
    VIEW_TYPE_ERROR,
    VIEW_TYPE_EXPIRED_EMPTY_CART,
    VIEW_TYPE_FOOTER,
    VIEW_TYPE_CART_SUMMARY_FOOTER,
    VIEW_TYPE_INLINE_MESSAGE,
    VIEW_TYPE_UNAVAILABLE_HEADER,
    VIEW_TYPE_FREE_DELIVERY_BANNER;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
