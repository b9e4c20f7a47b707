package de.fenrorel.lounge.ui.account.model;

import enums.EnumEntriesHelper;

public enum OrderBlockType {
    HEADER,
    ORDER_ITEM,
    FOOTER;

    /**
     * Built once from values(); getEntries always returns this same instance.
     */
    private static final enumentries.EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());

    public static enumentries.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
