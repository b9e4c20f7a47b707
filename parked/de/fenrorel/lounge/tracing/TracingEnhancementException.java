package de.fenrorel.lounge.tracing;

import checks.NullChecks;

/**
 * Unchecked exception that requires a non-null message; the cause may be null.
 */
public final class TracingEnhancementException extends IllegalStateException {
    public TracingEnhancementException(String message, Throwable cause) {
        super(message, cause);
        NullChecks.checkParameterNotNull("message", message);
    }
}
