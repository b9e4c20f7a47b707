/*
 * Three cart events, None and two notification-due steps, with an EnumEntries object built once
 * from values().
 */
package de.fenrorel.lounge.cart.domain.model;

import kotlin.enums.EnumEntriesKt;

public enum CartEvent {
    None,
    CartFirstNotificationDue,
    CartSecondNotificationDue;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
