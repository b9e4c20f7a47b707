package de.fenrorel.lounge.entity.data;

import enumsupport.EnumEntriesFactory;

import kotlinenums.EnumEntries;

public enum AuthEventType {
    LOGIN,
    REGISTRATION,
    REFRESH;
    
    /**
     * Built once, so getEntries() does not copy values() on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    AuthEventType() {
    }

    public static EnumEntries<AuthEventType> getEntries() {
        return $ENTRIES;
    }
}
