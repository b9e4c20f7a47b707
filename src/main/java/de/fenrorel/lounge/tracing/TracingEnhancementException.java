/*
 * An unchecked IllegalStateException with a required message and a cause, which this constructor
 * does not null-check.
 */
package de.fenrorel.lounge.tracing;

import kotlin.jvm.internal.Intrinsics;

public final class TracingEnhancementException extends IllegalStateException {
    public TracingEnhancementException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
