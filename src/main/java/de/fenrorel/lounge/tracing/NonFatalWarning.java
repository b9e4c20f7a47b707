/*
 * Same shape as NonFatalError: an Error whose message must be non-null, with a cause that may be
 * null.
 */
package de.fenrorel.lounge.tracing;

import kotlin.jvm.internal.Intrinsics;

final class NonFatalWarning extends Error {
    public NonFatalWarning(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
