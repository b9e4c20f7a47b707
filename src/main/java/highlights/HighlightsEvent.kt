package highlights

import events.CategoryTabEvent

/** Events of the highlights of a category tab. */
sealed interface HighlightsEvent : CategoryTabEvent

/** A highlighted carousel of the tab. */
data class Carousel(val id: String)

/** The carousel at [position] was clicked. */
data class CarouselClicked(val position: Int, val carousel: Carousel) : HighlightsEvent

/** The popular-near-you item at [position] was clicked. */
data class PopularNearYouItemClicked(val position: Int) : HighlightsEvent
