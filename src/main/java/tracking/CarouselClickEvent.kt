package tracking

import highlights.Carousel

/** A click on [carousel], shown at [position]. */
data class CarouselClickEvent(val position: Int, val carousel: Carousel)
