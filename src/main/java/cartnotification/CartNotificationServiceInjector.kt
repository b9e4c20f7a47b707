package cartnotification

/** The cart notification service's injector: the service reaches its component through it. */
interface CartNotificationServiceInjector
