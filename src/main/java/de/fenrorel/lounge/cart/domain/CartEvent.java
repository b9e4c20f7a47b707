/*
 * Lists the cart event kinds, None plus two notification-due steps, and caches them as a Kotlin
 * EnumEntries list.
 */
package de.fenrorel.lounge.cart.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CartEvent {
    None,
    CartFirstNotificationDue,
    CartSecondNotificationDue;

    /**
     * Built once during class initialisation, so getEntries hands every caller the same list in
     * declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
