/*
 * Holds decimal format strings for currency display. TWO is the only constant, and its string has
 * two digits after the point.
 */
package de.fenrorel.lounge.catalog.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CurrencyHelper$DecimalForm {
    /**
     * Zeros in the pattern after the point match the constant name, which stands for two decimal
     * places.
     */
    TWO("0.00");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String format;

    CurrencyHelper$DecimalForm(String format) {
        this.format = format;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the pattern string given to the constant, unchanged.
     */
    public final String getFormat() {
        return this.format;
    }
}
