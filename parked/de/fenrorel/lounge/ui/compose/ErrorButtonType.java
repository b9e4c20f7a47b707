package de.fenrorel.lounge.ui.compose;

import enums.EnumEntriesHelper;

public enum ErrorButtonType {
    Retry(2131952051),
    Home(2131951867),
    /**
     * Custom reuses Home's string resource id, so getStringResId returns the same id for both.
     */
    Custom(2131951867);

    private static final enumentries.EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());
    private final int stringResId;

    ErrorButtonType(int stringResId) {
        this.stringResId = stringResId;
    }

    public final int getStringResId() {
        return this.stringResId;
    }

    public static enumentries.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
