package events

/** A tracking event given by its name and attributes. */
data class NamedEvent(val name: String, val attributes: Map<String, Any?>)
