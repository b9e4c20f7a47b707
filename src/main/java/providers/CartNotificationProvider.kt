package providers

/** Handed to the cart notification handler, which calls nothing on it. */
class CartNotificationProvider
