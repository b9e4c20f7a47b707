/*
 * Wraps a cause and an optional message under the unknown-cart error code.
 */
package de.fenrorel.lounge.cart.domain

import de.fenrorel.lounge.diagnostics.ErrorCodes

class UnknownCartDomainException(
    message: String?,
    cause: Throwable
) : CartDomainException(ErrorCodes.CART_UNKNOWN, message, cause)
