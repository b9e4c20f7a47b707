package analytics

/**
 * The analytics hub, which hands the app's tracking events on to the tracking services (here the
 * [TrackingService] stand-in, where tests read them in [events]).
 */
class TrackerHub(private val trackingService: TrackingService) {

    val events: List<Any>
        get() = trackingService.events

    fun track(event: Any) {
        trackingService.track(event)
    }
}
