package common

import de.fenrorel.lounge.cart.data.CartDataSource
import de.fenrorel.lounge.cart.domain.model.CartTimerEvent
import io.reactivex.Observable

/** The cart as the cart notification service sees it: its reservation timer. */
class CartRepositoryAdapter(private val cartDataSource: CartDataSource) {

    /** A timer event for each second left in the cart's reservation; completes when it ends. */
    fun observeTimerEvents(): Observable<CartTimerEvent> = cartDataSource.observeRemainingSeconds().map { CartTimerEvent.of(it) }
}
