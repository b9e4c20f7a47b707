package trackingevents

/** A click: its [event] name (`name|category|action|label`), the [screenName] and an optional [label]. */
data class ClickEvent(val event: String, val screenName: String, val label: String?)
