package providers

/** Provides the cart notifications. */
class CartNotificationProvider
