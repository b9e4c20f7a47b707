package de.fenrorel.lounge.loyalty.data.featureconfig;

import a.a_2;

import androidx.annotation.Keep;

@Keep
public enum ConfigLoyaltyTier {
    TIER_1,
    TIER_2,
    TIER_3,
    TIER_4;

    // Kotlin enum entries view over values()
    private static final Sg.a_2 $ENTRIES = a_2.p(values());

    public static Sg.a_2 getEntries() {
        return $ENTRIES;
    }
}
