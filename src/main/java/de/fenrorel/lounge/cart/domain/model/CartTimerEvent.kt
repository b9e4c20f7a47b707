package de.fenrorel.lounge.cart.domain.model

/** One tick of the cart's reservation timer: the seconds left and the reminder ([cartEvent]) due then. */
data class CartTimerEvent(val remainingSeconds: Long, val cartEvent: CartEvent) {

    companion object {
        /** The tick at [remainingSeconds]: the first reminder is due from five minutes left, the second from one. */
        fun of(remainingSeconds: Long) = CartTimerEvent(
            remainingSeconds,
            when {
                remainingSeconds <= 60 -> CartEvent.CartSecondNotificationDue
                remainingSeconds <= 5 * 60 -> CartEvent.CartFirstNotificationDue
                else -> CartEvent.None
            },
        )
    }
}
