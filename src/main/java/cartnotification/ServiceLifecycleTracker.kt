package cartnotification

import de.fenrorel.lounge.cart.notification.CartNotificationServiceLifecycle
import de.fenrorel.lounge.cart.notification.CartNotificationServiceLifecycle.State

/** Keeps the cart notification service's lifecycle state, as the service records it. */
class ServiceLifecycleTracker : CartNotificationServiceLifecycle {

    @Volatile
    private var state = State.NOT_INITIALIZED

    fun setState(state: State) {
        this.state = state
    }

    fun getState(): State = state
}
