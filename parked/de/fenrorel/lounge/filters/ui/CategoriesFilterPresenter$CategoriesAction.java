package de.fenrorel.lounge.filters.ui;

import enums.EnumEntries;

import util.SharedUtils;

public enum CategoriesFilterPresenter$CategoriesAction {
    LOAD,
    CLEAR,
    ADD,
    REMOVE;

    /**
     * Built once, so callers skip the array copy that values() makes on each call.
     */
    private static final EnumEntries $ENTRIES = SharedUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
