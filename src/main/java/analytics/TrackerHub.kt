package analytics

/** The analytics hub, which hands the app's tracking events on to the tracking services. */
class TrackerHub(private val trackingService: TrackingService) {

    fun track(event: Any) {
        trackingService.track(event)
    }
}
