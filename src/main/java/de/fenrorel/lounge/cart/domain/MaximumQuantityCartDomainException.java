/*
 * Final cart domain exception for a quantity limit; its constructor hands code, message and cause
 * to the base.
 */
package de.fenrorel.lounge.cart.domain;

import de.fenrorel.lounge.diagnostics.ErrorCodes;

public final class MaximumQuantityCartDomainException extends CartDomainException {

        public MaximumQuantityCartDomainException(ErrorCodes errorCode, String message, Throwable cause) {
            super(errorCode, message, cause);
        }
    }
