package events

/** The app's event source. */
class EventSource
