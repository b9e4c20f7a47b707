package de.fenrorel.lounge.tracing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same shape as NonFatalError: the warning text must not be null, and the cause may be null.
 */
final class NonFatalWarning extends Error {
    public NonFatalWarning(String warning, Throwable bug) {
        super(warning, bug);
        Intrinsics.checkNotNullParameter(warning, "message");
    }
}
