package tracking

import de.fenrorel.lounge.tracking.ga.ScreenNames

/** A screen that names itself for the GA screen view. */
interface ScreenNameProvider {

    fun screenName(): ScreenNames
}
