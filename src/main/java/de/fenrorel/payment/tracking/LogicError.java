/*
 * A Throwable with no message or cause, where any two instances are equal. toString returns a
 * fixed text that matches those null values.
 */
package de.fenrorel.payment.tracking;

public final class LogicError extends Throwable {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LogicError;
    }

    @Override
    public final Throwable getCause() {
        // Always null, so no cause is reported even if one was set through Throwable.
        return null;
    }

    @Override
    public final String getMessage() {
        return null;
    }

    /**
     * The same for every LogicError, as equals requires.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "LogicError(message=null, cause=null)";
    }
}
