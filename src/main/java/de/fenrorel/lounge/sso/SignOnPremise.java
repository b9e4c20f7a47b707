/*
 * Lists the two sign-on premises; getEntries returns an entries list built from values().
 */
package de.fenrorel.lounge.sso;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SignOnPremise {
    ZALANDO,
    LOUNGE;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
