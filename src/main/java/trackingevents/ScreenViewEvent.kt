package trackingevents

/** A view of the screen [screenName]. */
data class ScreenViewEvent(val screenName: String)
