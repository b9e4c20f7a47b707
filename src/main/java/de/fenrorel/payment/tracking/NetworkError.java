package de.fenrorel.payment.tracking;

public final class NetworkError extends Throwable {
    /**
     * A network error carries no message.
     */
    @Override
    public final String getMessage() {
        return null;
    }
}
