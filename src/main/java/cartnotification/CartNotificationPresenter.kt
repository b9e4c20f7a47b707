package cartnotification

import de.fenrorel.lounge.R
import de.fenrorel.lounge.cart.data.CartDataSource
import de.fenrorel.lounge.cart.domain.model.CartEvent
import de.fenrorel.lounge.cart.domain.model.CartTimerEvent
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import presentation.BasePresenter
import resources.ResourceProvider
import tracking.NotificationAnalyticsTracker

/** Presenter of the cart notification screen: the cart's timer, its reminder event and the tracking. */
class CartNotificationPresenter(
    val cartDataSource: CartDataSource,
    val remainingTimeMapper: RemainingTimeMapper,
    private val notificationAnalyticsTracker: NotificationAnalyticsTracker,
    private val resourceProvider: ResourceProvider,
) : BasePresenter<CartNotificationView>() {

    private var interactionReported = false

    /** Loads the cart and gives the reminder that is due by its remaining time. */
    suspend fun loadCartEvent(): CartEvent = CartTimerEvent.of(cartDataSource.loadCart().await().remainingSeconds).cartEvent

    /** Tracks that the screen was opened for [event]. */
    fun onCartEventLoaded(event: CartEvent) {
        notificationAnalyticsTracker.trackNotificationOpened(event)
    }

    fun onCartEventFailed(error: Throwable) {
        view?.showMessage(resourceProvider.getString(R.string.cart_notification_loading_error))
    }

    fun onRetryLoadingCart() {
        subscribe(rxSingle(coroutineContexts().io) { loadCartEvent() }, ::onCartEventLoaded, ::onCartEventFailed)
    }

    /** Reports the user's first interaction with the screen. */
    fun onUserInteraction() {
        if (!interactionReported) {
            interactionReported = true
            notificationAnalyticsTracker.trackInteraction()
        }
    }
}
