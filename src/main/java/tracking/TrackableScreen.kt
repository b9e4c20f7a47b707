package tracking

/** A screen that gives its tracking name. */
interface TrackableScreen {

    fun screenTrackingName(): String
}
