/*
 * Pairs each error-button kind with a string resource id read through getStringResId; Home and
 * Custom pass the same id, so both return equal values.
 */
package de.fenrorel.lounge.ui.compose;

import de.fenrorel.lounge.R;

import kotlin.enums.EnumEntriesKt;

public enum ErrorButtonType {
    Retry(R.string.error_button_retry),
    Home(R.string.error_button_home),
    Custom(R.string.error_button_home);

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int stringResId;

    ErrorButtonType(int stringResId) {
        this.stringResId = stringResId;
    }

    public final int getStringResId() {
        return this.stringResId;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
