package de.fenrorel.lounge.plus.ui.model;

import b7.g_2;

import vu.a_2;

public enum EarlyAccessPlusBenefitUiModel$State {
    ACTIVE,
    EXPIRED;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final a_2 $ENTRIES = g_2.z(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
