package screentracking

/** A screen shown, by its tracking name (for example "app.screen.myLounge"). */
data class ScreenTrackingEvent(val name: String)
