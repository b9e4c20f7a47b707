/*
 * Three app-rating states, INITIAL, RATE_APP and SEND_FEEDBACK, with ENTRIES built once from
 * values() in declaration order.
 */
package de.fenrorel.lounge.webview.ui.apprating;

import kotlin.enums.EnumEntriesKt;

public enum AppRatingState {
    INITIAL,
    RATE_APP,
    SEND_FEEDBACK;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
