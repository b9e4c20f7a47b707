/*
 * Maps each way an order can be cancelled to a short tracking string, exposed through
 * getTrackingName, with the constants cached in declaration order.
 */
package de.fenrorel.lounge.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

@Keep
public enum OrderCancelability {
    ONLY_FULL("full"),
    PARTIAL("partial"),
    /**
     * The tracking value "none" does not follow the constant name, unlike the other two constants.
     */
    NOT_CANCELABLE("none");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String trackingName;

    /**
     * The parameter is called name but is stored as trackingName. It does not change the enum's
     * own name().
     */
    OrderCancelability(String name) {
        this.trackingName = name;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the short string, for example "partial" for PARTIAL, rather than the constant name.
     */
    public final String getTrackingName() {
        return trackingName;
    }
}
