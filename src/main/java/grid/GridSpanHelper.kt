package grid

import de.fenrorel.lounge.mylounge.ui.model.MyLoungeBlockType
import device.DeviceConfigProvider

/** Spans of the tablet grid: campaigns take one column, every other block the full width. */
class GridSpanHelper(private val deviceConfigProvider: DeviceConfigProvider) {

    val spanCount: Int get() = if (deviceConfigProvider.isTablet()) 2 else 1

    /** [viewType] is the ordinal of the row's [MyLoungeBlockType]. */
    fun getSpanSize(viewType: Int): Int = when (viewType) {
        MyLoungeBlockType.CAMPAIGN.ordinal, MyLoungeBlockType.UPCOMING_CAMPAIGN.ordinal -> 1
        else -> spanCount
    }

    /** Columns of a grid of campaign products (a tab's carousel rows): the tablet grid's columns. */
    val campaignProductsGridColumnCount: Int get() = spanCount

    /** Span of a product grid's row that stands alone (closing, footer): the whole width. */
    fun getProductTeaserMaxSpan(): Int = campaignProductsGridColumnCount
}
