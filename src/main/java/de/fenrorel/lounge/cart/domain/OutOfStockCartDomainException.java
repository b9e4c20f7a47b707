/*
 * Final cart domain exception for stock running out, forwarding code, message and cause to the
 * base.
 */
package de.fenrorel.lounge.cart.domain;

import de.fenrorel.lounge.diagnostics.ErrorCodes;

public final class OutOfStockCartDomainException extends CartDomainException {

        public OutOfStockCartDomainException(ErrorCodes errorCode, String message, Throwable cause) {
            super(errorCode, message, cause);
        }
    }
