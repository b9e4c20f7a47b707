/*
 * Holds typed references to the category tab layout's views, looked up once by ID from an already
 * inflated view. The root must be a FrameLayout. Any absent view makes bind throw a
 * NullPointerException naming the missing ID's resource.
 */
package de.fenrorel.lounge.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import de.fenrorel.lounge.R
import de.fenrorel.lounge.mylounge.ui.compose.UpcomingCampaignsHeaderView
import de.fenrorel.lounge.ui.view.ErrorView

/** View binding of `category_tab_fragment`. */
class CategoryTabFragmentBinding private constructor(
    private val rootView: FrameLayout,
    val swipeRefresh: SwipeRefreshLayout,
    val categoryTabRecyclerView: RecyclerView,
    val upcomingCampaignsHeader: UpcomingCampaignsHeaderView,
    val errorView: ErrorView,
    val stickyElements: View,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * The lookups run in constructor order: swipe refresh, recycler view, upcoming header,
         * error view, sticky elements. The first missing one throws.
         */
        @JvmStatic
        fun bind(view: View): CategoryTabFragmentBinding = CategoryTabFragmentBinding(
            view as FrameLayout,
            view.required(R.id.swipe_refresh),
            view.required(R.id.category_tab_recycler_view),
            view.required(R.id.upcoming_campaigns_header),
            view.required(R.id.error_view),
            view.required(R.id.sticky_elements),
        )

        /**
         * Searches the view and its descendants. A null result throws with the resource name, and
         * a class mismatch throws ClassCastException.
         */
        private fun <T : View> View.required(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
