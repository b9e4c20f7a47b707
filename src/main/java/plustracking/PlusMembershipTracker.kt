package plustracking

import analytics.Tracker
import eventtracking.EventTrackerImpl

/** Tracking of the Plus membership page. */
class PlusMembershipTracker(eventTracker: EventTrackerImpl) : Tracker(eventTracker) {

    /** The attributes of all the page's events. */
    fun commonAttributes(isInteraction: Boolean): Map<String, Any?> = screenParams(isInteraction)
}
