package events

/** The app's event source, injected into the cart notification service (which calls nothing on it). */
class EventSource
