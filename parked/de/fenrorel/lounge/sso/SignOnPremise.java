package de.fenrorel.lounge.sso;

import enumlist.EnumEntryList;

import enumsupport.EnumEntriesSupport;

public enum SignOnPremise {
    ZALANDO,
    LOUNGE;

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(); getEntries() keeps the declaration order ZALANDO, LOUNGE.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
