package handler

import campaigns.CategoryTabEventHandler
import de.fenrorel.lounge.mylounge.ui.campaigns.ProductCarouselComponent
import model.BlockItem
import model.CategoryTabUiModel
import tracking.CategoryTabTracker

/**
 * Collects the rows of a category tab that became visible and tracks them in one event when
 * [flush]ed (the page flushes when it pauses).
 */
class DefaultCategoryTabEventHandler(private val tracker: CategoryTabTracker) : CategoryTabEventHandler {

    private var items: List<BlockItem> = emptyList()
    private val visited = LinkedHashSet<String>()

    override fun onUiModelUpdated(uiModel: CategoryTabUiModel) {
        items = uiModel.items
    }

    /** Carousel components are not tracked as visited rows. */
    override fun onTabItemsLoaded(tabId: String, items: List<ProductCarouselComponent<*>>) {
    }

    override fun trackProductVisited(positions: List<Int>) {
        positions.mapNotNullTo(visited) { items.getOrNull(it)?.id }
    }

    override fun flush() {
        if (visited.isEmpty()) return
        tracker.trackEvent("campaigns_visited", "app.screen.myLounge", mapOf("campaign_ids" to visited.joinToString(",")))
        visited.clear()
    }
}
