/*
 * Abstract base for cart domain errors, passing error code, message and cause to
 * BusinessOperationException. The second constructor takes a mask but forwards only the other
 * three arguments.
 */
package de.fenrorel.lounge.cart.domain;

import de.fenrorel.lounge.diagnostics.BusinessOperationException;
import de.fenrorel.lounge.diagnostics.ErrorCodes;

public abstract class CartDomainException extends BusinessOperationException {

    public CartDomainException(ErrorCodes errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public CartDomainException(ErrorCodes errorCode, String message, Throwable cause, int mask) {
        super(errorCode, message, cause);
    }
}
