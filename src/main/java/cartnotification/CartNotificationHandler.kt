package cartnotification

import common.CartRepositoryAdapter
import formatting.DateFormatter
import de.fenrorel.lounge.R
import de.fenrorel.lounge.cart.domain.model.CartEvent
import de.fenrorel.lounge.cart.domain.model.CartTimerEvent
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import presentation.ViewState
import providers.CartNotificationProvider
import resources.ResourceProvider
import tracking.NotificationAnalyticsTracker

/**
 * Turns the cart's timer events into the data of the cart notification service's notifications,
 * which it hands on through [notificationSubject]. The service's chains live in [disposables].
 */
@Suppress("UNUSED_PARAMETER")
class CartNotificationHandler(
    val cartRepository: CartRepositoryAdapter,
    private val analyticsTracker: NotificationAnalyticsTracker,
    private val resourceProvider: ResourceProvider,
    private val dateFormatter: DateFormatter,
    cartNotificationProvider: CartNotificationProvider,
    viewState: ViewState,
    private val watchdog: Watchdog,
) {

    val disposables = CompositeDisposable()

    val notificationSubject: Subject<NotificationData> = PublishSubject.create()

    /** A notification is shown while one of the cart's reminders is due. */
    fun shouldShowNotification(event: CartTimerEvent): Boolean = event.cartEvent != CartEvent.None

    fun getNotificationData(event: CartTimerEvent): Observable<NotificationData> = Observable.fromCallable {
        NotificationData(
            resourceProvider.getString(R.string.cart_notification_title),
            resourceProvider.getString(R.string.cart_notification_text, dateFormatter.formatDuration(event.remainingSeconds)),
        )
    }

    fun showNotification(data: NotificationData) {
        notificationSubject.onNext(data)
    }

    fun onNotificationDataFailed(error: Throwable) {
        watchdog.warning(error, "Failed to build the cart notification")
    }

    /** The cart's timer ended: no more notifications come. */
    fun onTimerCompleted() {
        notificationSubject.onComplete()
    }

    /** Tracks the first notification that is shown. */
    fun onFirstNotification(event: CartTimerEvent): Completable =
        Completable.fromAction { analyticsTracker.trackNotificationShown(event.cartEvent) }

    fun onFirstNotificationFailed(error: Throwable) {
        watchdog.warning(error, "Failed to track the first cart notification")
    }

    /** A notification's texts. */
    class NotificationData(val title: String, val text: String)
}
