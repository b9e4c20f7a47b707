package de.fenrorel.lounge.ui.common.util;

import a5.d_2;

import rq.a_2;

public enum CurrencyHelper$DecimalForm {

    TWO("0.00");

    /**
     * Built once from values() when the class loads, so every getEntries call returns the same
     * object.
     */
    private static final a_2 ENTRIES = d_2.z(values());

    private final String format;

    private CurrencyHelper$DecimalForm(String str) {
        this.format = str;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final String getFormat() {
        return this.format;
    }
}
