package flows

import campaigns.LoadTabEvent
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the latest load request of a category tab; null until the first one. */
class ProductCarouselEventFlowHolder {
    val eventFlow = MutableStateFlow<LoadTabEvent?>(null)
}
