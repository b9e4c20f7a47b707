package de.fenrorel.payment.tracking;

import kotlin.NoWhenBranchMatchedException;

public final class NetworkError extends Throwable {
    /**
     * Always throws NoWhenBranchMatchedException and never returns a message.
     */
    @Override
    public final String getMessage() {
        throw new NoWhenBranchMatchedException();
    }
}
