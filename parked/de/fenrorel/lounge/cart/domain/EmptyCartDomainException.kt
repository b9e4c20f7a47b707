package de.fenrorel.lounge.cart.domain

import de.fenrorel.lounge.diagnostics.ErrorCodes

/**
 * Carries the empty-basket error code and the cause, with no message.
 */
class EmptyCartDomainException(cause: Throwable) :
    CartDomainException(ErrorCodes.CART_EMPTY_BASKET, cause = cause)
