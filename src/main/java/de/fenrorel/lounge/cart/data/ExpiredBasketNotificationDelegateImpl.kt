package de.fenrorel.lounge.cart.data

/** Notifies about an expired basket. */
class ExpiredBasketNotificationDelegateImpl
