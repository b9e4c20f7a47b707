package trackingevents

import de.fenrorel.lounge.cart.domain.model.CartEvent

/** A cart notification's [action] ("shown", "opened", "interaction"), with the [cartEvent] it tells of. */
data class CartNotificationEvent(val action: String, val cartEvent: CartEvent?)
