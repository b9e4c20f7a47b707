package screens

import de.fenrorel.lounge.tracking.ga.ScreenNames

/** A screen that names itself to the tracking: its GA screen and its tracking screen name. */
interface TrackedScreen {
    val screenName: ScreenNames
    val trackingScreenName: String
}
