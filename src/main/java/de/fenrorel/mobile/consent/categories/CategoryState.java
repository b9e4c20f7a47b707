/*
 * Names three states, all rejected, all accepted or some rejected, with entries cached for
 * getEntries.
 */
package de.fenrorel.mobile.consent.categories;

import kotlin.enums.EnumEntriesKt;

public enum CategoryState {
    ALL_REJECTED,
    ALL_ACCEPTED,
    SOME_REJECTED;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
