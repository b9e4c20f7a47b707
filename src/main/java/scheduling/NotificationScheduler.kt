package scheduling

/** The notification scheduler, injected into the cart notification service (which calls nothing on it). */
class NotificationScheduler
