package tracking

import de.fenrorel.lounge.tracking.ga.ScreenNames

/** A page that reports which screen it is to the tracking. */
interface TrackedPage {
    fun getScreenName(): ScreenNames
}
