package scheduling

/** Schedules the app's notifications. */
class NotificationScheduler
