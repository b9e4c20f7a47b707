/*
 * Final cart domain exception for a size conflict, passing error code, message and cause unchanged
 * to the base constructor.
 */
package de.fenrorel.lounge.cart.domain;

import de.fenrorel.lounge.diagnostics.ErrorCodes;

public final class RecoverableSizeConflictCartDomainException extends CartDomainException {

        public RecoverableSizeConflictCartDomainException(ErrorCodes errorCode, String message, Throwable cause) {
            super(errorCode, message, cause);
        }
    }
