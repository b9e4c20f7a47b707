package tracking

/** Tracks clicks on carousels and on their items. */
interface CarouselTracker {
    fun track(event: CarouselClickEvent)
    fun trackItemClick(position: Int, categoryPath: String, properties: Map<String, String>)
}
