/*
 * Names three block kinds, header, order item and footer, with ENTRIES built once from values() in
 * declaration order.
 */
package de.fenrorel.lounge.ui.account.model;

import kotlin.enums.EnumEntriesKt;

public enum OrderBlockType {
    HEADER,
    ORDER_ITEM,
    FOOTER;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
