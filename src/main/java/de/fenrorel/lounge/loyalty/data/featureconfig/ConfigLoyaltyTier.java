/*
 * Lists four loyalty tiers; @Keep stops code shrinking from removing or renaming them.
 */
package de.fenrorel.lounge.loyalty.data.featureconfig;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

@Keep
public enum ConfigLoyaltyTier {
    TIER_1,
    TIER_2,
    TIER_3,
    TIER_4;

    // Kotlin enum entries view over values()
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same cached entries object on every call.
     */
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
