package screenevents

/** Hands the analytics backend the parameters of the events that follow. */
data class TrackingParamsEvent(val params: Map<String, Any?>)
