package de.fenrorel.lounge.cart.data

/** Notifies about an expired basket; the My Lounge view model is handed it but calls nothing on it. */
class ExpiredBasketNotificationDelegateImpl
