/*
 * Maps each payment log level to the matching android.util.Log priority, read through
 * getOrdinaryValue. For example, WARNING gives Log.WARN.
 */
package de.fenrorel.payment.log;

import android.util.Log;

public enum PaymentsLogger$LogLevel {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR);

    private final int ordinaryValue;

    PaymentsLogger$LogLevel(int ordinaryValue) {
        this.ordinaryValue = ordinaryValue;
    }

    public final int getOrdinaryValue() {
        return this.ordinaryValue;
    }
}
