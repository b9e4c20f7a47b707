package de.fenrorel.lounge.ui.account.model;

import enums.EnumEntriesHelper;

/**
 * Adding a constant also adds it to $ENTRIES, since that list is built from values().
 */
public enum UserAccountAction {
    OPEN_PERSONAL_DETAILS,
    OPEN_ADDRESS_DETAILS,
    OPEN_NEWSLETTER_SETTINGS,
    OPEN_HELP,
    OPEN_ORDERS,
    OPEN_RATING;

    private static final enumentries.EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());

    public static enumentries.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
