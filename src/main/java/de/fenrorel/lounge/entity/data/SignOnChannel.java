package de.fenrorel.lounge.entity.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SignOnChannel {
    SSO_ZALANDO,
    SSO_LOUNGE;
    
    /**
     * Built once, so getEntries() does not copy values() on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    SignOnChannel() {
    }

    public static EnumEntries<SignOnChannel> getEntries() {
        return ENTRIES;
    }
}
