/*
 * Turns cart-notification moments into CartNotificationEvent records sent through the TrackerHub,
 * each tagged with an action string. Shown and opened carry their cart event; interaction carries
 * none.
 */
package tracking

import analytics.TrackerHub
import de.fenrorel.lounge.cart.domain.model.CartEvent
import trackingevents.CartNotificationEvent

/** Tracks the cart notifications and their screen. */
class NotificationAnalyticsTracker(private val trackerHub: TrackerHub) {

    fun trackNotificationShown(event: CartEvent) {
        trackerHub.track(CartNotificationEvent("shown", event))
    }

    fun trackNotificationOpened(event: CartEvent) {
        trackerHub.track(CartNotificationEvent("opened", event))
    }

    fun trackInteraction() {
        trackerHub.track(CartNotificationEvent("interaction", null))
    }
}
