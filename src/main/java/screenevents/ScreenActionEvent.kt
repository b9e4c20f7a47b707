package screenevents

import de.fenrorel.lounge.tracking.ga.ScreenNames

/** The user's action [action] (a number of the screen-tracking scheme) on [screen]. */
data class ScreenActionEvent(val screen: ScreenNames, val params: Map<String, Any?>, val action: Int)
