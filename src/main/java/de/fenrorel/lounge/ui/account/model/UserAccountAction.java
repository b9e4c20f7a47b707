package de.fenrorel.lounge.ui.account.model;

import kotlin.enums.EnumEntriesKt;

/**
 * Adding a constant also adds it to ENTRIES, since that list is built from values().
 */
public enum UserAccountAction {
    OPEN_PERSONAL_DETAILS,
    OPEN_ADDRESS_DETAILS,
    OPEN_NEWSLETTER_SETTINGS,
    OPEN_HELP,
    OPEN_ORDERS,
    OPEN_RATING;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
