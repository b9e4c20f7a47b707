/*
 * Lists the stages of an order's life. Each stage carries an explicit integer id, exposed through
 * getId, alongside the usual cached entries list.
 */
package de.fenrorel.lounge.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

@Keep
public enum OrderState {
    /**
     * Each id currently equals the constant's ordinal, but the ids are stored explicitly, so
     * reordering the constants would leave getId unchanged.
     */
    INITIAL(0),
    PAYMENT_RECEIVED(1),
    IN_PROGRESS(2),
    SHIPPED(3),
    CANCELED(4),
    RETURNED(5);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    OrderState(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the id from the constructor; for example SHIPPED gives 3 and RETURNED gives 5.
     */
    public final int getId() {
        return id;
    }
}
