/*
 * Enum with a single constant that carries the number pattern "0.00", read through getFormat.
 */
package de.fenrorel.lounge.ui.common.util;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CurrencyHelper$DecimalForm {

    TWO("0.00");

    /**
     * Built once at class initialisation from values(), so getEntries returns the same list on
     * every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String format;

    private CurrencyHelper$DecimalForm(String format) {
        this.format = format;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getFormat() {
        return this.format;
    }
}
