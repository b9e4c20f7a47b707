package tracking

/** Tracking events without parameters. */
enum class TrackingEvents {
    PAGE_VIEW,
}
