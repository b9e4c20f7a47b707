/*
 * Maps carousel clicks to named analytics events.
 */
package carousels

import analytics.TrackingService
import events.NamedEvent
import tracking.CarouselClickEvent
import tracking.CarouselTracker

/** Sends carousel clicks to the analytics backend. */
class DefaultCarouselTracker(private val analytics: TrackingService) : CarouselTracker {

    override fun track(event: CarouselClickEvent) {
        analytics.track(NamedEvent("carousel_click", mapOf("position" to event.position, "carousel_id" to event.carousel.id)))
    }

    override fun trackItemClick(position: Int, categoryPath: String, properties: Map<String, String>) {
        // position and category_path are added last, so they replace the same keys in properties.
        // For example, a properties entry position="7" is overwritten by the click's position.
        analytics.track(NamedEvent("carousel_item_click", properties + mapOf("position" to position, "category_path" to categoryPath)))
    }
}
