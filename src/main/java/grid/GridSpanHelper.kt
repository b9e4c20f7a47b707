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
}
