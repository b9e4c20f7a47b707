package de.fenrorel.lounge.tracing;

import checks.NullChecks;

/**
 * Error that requires a non-null message; the cause may be null.
 */
final class NonFatalError extends Error {

    public NonFatalError(String message, Throwable cause) {
        super(message, cause);
        NullChecks.checkParameterNotNull("message", message);
    }
}
