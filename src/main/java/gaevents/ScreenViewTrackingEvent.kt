package gaevents

/** A GA screen view of screen [name]. */
data class ScreenViewTrackingEvent(val name: String, val params: Map<String, Any?>)
