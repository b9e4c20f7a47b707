/*
 * Two display states for an early-access benefit, active or expired, with the constants cached
 * once as EnumEntries for getEntries.
 */
package de.fenrorel.lounge.plus.ui.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EarlyAccessPlusBenefitUiModel$State {
    ACTIVE,
    EXPIRED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
