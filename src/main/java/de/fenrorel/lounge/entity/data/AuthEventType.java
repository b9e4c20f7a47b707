/*
 * Kinds of authentication event; Moshi's enum adapter reads and writes them by constant name.
 */
package de.fenrorel.lounge.entity.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AuthEventType {
    LOGIN,
    REGISTRATION,
    REFRESH;
    
    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    AuthEventType() {
    }

    public static EnumEntries<AuthEventType> getEntries() {
        return ENTRIES;
    }
}
