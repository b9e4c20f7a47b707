/*
 * Enumerates four constants, LOAD, CLEAR, ADD and REMOVE, and caches them once as Kotlin
 * EnumEntries built from values() for getEntries.
 */
package de.fenrorel.lounge.filters.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CategoriesFilterPresenter$CategoriesAction {
    LOAD,
    CLEAR,
    ADD,
    REMOVE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
