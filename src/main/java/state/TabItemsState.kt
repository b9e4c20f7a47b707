package state

/** The carousel that a category tab has opened. */
data class TabItemsState(val carouselId: String)
