package de.fenrorel.lounge.useraccount.data;

import a5.d_2;

import rq.a_2;

public enum OrderBundlingStatus {
    ACTIVE,
    INACTIVE;

    /**
     * Built once from values() in declaration order: ACTIVE, then INACTIVE.
     */
    private static final a_2 ENTRIES = d_2.z(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
