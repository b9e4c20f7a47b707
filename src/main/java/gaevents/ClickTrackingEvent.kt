package gaevents

/** A GA click, by its label, on screen [screenName]. */
data class ClickTrackingEvent(val label: String, val screenName: String, val params: Map<String, Any?>)
