package screenevents

import de.fenrorel.lounge.tracking.ga.ScreenNames

/** The content of the screen [screenName] was shown. */
data class ContentEvent(val screenName: ScreenNames)
