/*
 * Names the tabs of a blended view, plus an UNKNOWN value, and exposes them through an entry list
 * and a shared companion object.
 */
package de.fenrorel.lounge.mylounge.ui.model;

import cctabs.BlendedCcfTabCompanion;

import enumlist.EnumEntryList;

import enumsupport.EnumEntriesSupport;

public enum BlendedCcfTab {
    CATEGORIES,
    BRANDS,
    UNKNOWN;

    public static final BlendedCcfTabCompanion Companion = new BlendedCcfTabCompanion();

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    /**
     * Enum constants are initialised first, so values() here already holds all three.
     */
    private static final EnumEntryList ENTRIES = EnumEntriesSupport.entriesOf(values());
}
