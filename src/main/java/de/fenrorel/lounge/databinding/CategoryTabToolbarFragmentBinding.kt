/*
 * Holds typed references to the category tab toolbar layout's app bar and vertical grid, looked up
 * once from an already inflated view. The root must be a CoordinatorLayout.
 */
package de.fenrorel.lounge.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.fenrorel.lounge.R
import de.fenrorel.lounge.ui.view.LoungeAppBarLayout

/** View binding of `category_tab_toolbar_fragment`. */
class CategoryTabToolbarFragmentBinding private constructor(
    private val rootView: CoordinatorLayout,
    val appBarLayout: LoungeAppBarLayout,
    val tabVerticalGridView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * The cast runs first, so a root of another class throws ClassCastException before any
         * lookup.
         */
        @JvmStatic
        fun bind(view: View): CategoryTabToolbarFragmentBinding = CategoryTabToolbarFragmentBinding(
            view as CoordinatorLayout,
            view.required(R.id.app_bar_layout),
            view.required(R.id.tab_vertical_grid_view),
        )

        /**
         * A missing ID throws a NullPointerException naming its resource; a view of a different
         * class throws ClassCastException.
         */
        private fun <T : View> View.required(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
