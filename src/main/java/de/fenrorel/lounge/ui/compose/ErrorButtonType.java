package de.fenrorel.lounge.ui.compose;

import kotlin.enums.EnumEntriesKt;

public enum ErrorButtonType {
    Retry(2131952051),
    Home(2131951867),
    /**
     * Custom reuses Home's string resource id, so getStringResId returns the same id for both.
     */
    Custom(2131951867);

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int stringResId;

    ErrorButtonType(int stringResId) {
        this.stringResId = stringResId;
    }

    public final int getStringResId() {
        return this.stringResId;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
