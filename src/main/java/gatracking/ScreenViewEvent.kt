package gatracking

import de.fenrorel.lounge.tracking.ga.ScreenNames

/** The GA screen view of [screenName]. */
data class ScreenViewEvent(val screenName: ScreenNames)
