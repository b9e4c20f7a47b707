package analytics

import events.NamedEvent
import eventtracking.EventTrackerImpl

/**
 * Tracking of the Plus sign-up flow's screens: GA events by their label, and the parameters that
 * the flow's events carry.
 */
open class Tracker(val eventTracker: EventTrackerImpl) {

    fun trackGaEvent(label: String) {
        eventTracker.track(NamedEvent("ga_event", mapOf("label" to label)))
    }

    fun eventParams(): Map<String, Any?> = mapOf("flow" to "plus_sign_up")

    /** The parameters of a screen's events; [isInteraction]: the event is the user's action, not a view. */
    fun screenParams(isInteraction: Boolean): Map<String, Any?> = eventParams() + ("interaction" to isInteraction)
}
