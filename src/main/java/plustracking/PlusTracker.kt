package plustracking

import analytics.Tracker
import events.NamedEvent
import eventtracking.EventTrackerImpl

/** Tracking of the Plus subscription success page. */
class PlusTracker(eventTracker: EventTrackerImpl) : Tracker(eventTracker) {

    fun trackNamedPageView() {
        eventTracker.track(NamedEvent("app.screen.plusSubscriptionSuccess", screenParams(false)))
    }
}
