/*
 * Maps each tracking mode to a lowercase string that getMode returns, and caches all entries for
 * getEntries.
 */
package de.fenrorel.lounge.webview.ui;

import kotlin.enums.EnumEntriesKt;

public enum TrackingMode {
    IN_APP("in_app"),
    IN_WEB("in_web"),
    NO_CONSENT("no_consent");

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Snake case text for the constant, for example NO_CONSENT gives no_consent.
     */
    private final String mode;

    TrackingMode(String mode) {
        this.mode = mode;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getMode() {
        return this.mode;
    }
}
