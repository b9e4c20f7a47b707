/*
 * An unchecked exception that passes its message and cause straight to IllegalStateException.
 */
package de.fenrorel.sso.exceptions;

public final class SsoException extends IllegalStateException {
    public SsoException(String message, Throwable cause) {
        super(message, cause);
    }
}
