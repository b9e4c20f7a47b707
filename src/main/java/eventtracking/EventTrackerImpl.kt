package eventtracking

import analytics.TrackingService

/** Sends the app's tracking events to the analytics backend. */
class EventTrackerImpl(private val trackingService: TrackingService) {

    fun track(event: Any) {
        trackingService.track(event)
    }
}
