/*
 * An Error subclass with a required message, so catch blocks for Exception do not catch it.
 */
package de.fenrorel.lounge.tracing;

import kotlin.jvm.internal.Intrinsics;

final class NonFatalError extends Error {

    public NonFatalError(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
