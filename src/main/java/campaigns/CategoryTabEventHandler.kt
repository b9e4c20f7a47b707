package campaigns

import de.fenrorel.lounge.mylounge.ui.campaigns.ProductCarouselComponent
import model.CategoryTabUiModel

/** Handles what happens on a category tab: content updates, seen rows, and their tracking. */
interface CategoryTabEventHandler {
    fun onUiModelUpdated(uiModel: CategoryTabUiModel)
    fun onTabItemsLoaded(tabId: String, items: List<ProductCarouselComponent<*>>)
    /** Rows at these list positions have become visible. */
    fun trackProductVisited(positions: List<Int>)
    fun flush()
}
