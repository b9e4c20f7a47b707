package myloungetracking

import analytics.TrackingService

/**
 * My Lounge's tracking: [tracker] takes the events; [suppressNextTracking] tells the next tab
 * switch not to be tracked (set by a switch the app makes itself).
 */
class MyLoungeTracker(val tracker: TrackingService) {

    var suppressNextTracking: Boolean = false
}
