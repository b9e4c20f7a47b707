package de.fenrorel.lounge.cart.domain

import de.fenrorel.lounge.diagnostics.ErrorCodes

/**
 * Carries the empty-basket error code and the cause, with no message of its own.
 */
class EmptyCartDomainException(cause: Throwable) :
    CartDomainException(ErrorCodes.CART_EMPTY_BASKET, null, cause)
