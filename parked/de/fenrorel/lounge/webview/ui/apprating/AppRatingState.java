package de.fenrorel.lounge.webview.ui.apprating;

import enums.EnumEntriesHelper;

public enum AppRatingState {
    INITIAL,
    RATE_APP,
    SEND_FEEDBACK;

    /**
     * Built once from values(); getEntries always returns this same instance.
     */
    private static final enumentries.EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());

    public static enumentries.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
