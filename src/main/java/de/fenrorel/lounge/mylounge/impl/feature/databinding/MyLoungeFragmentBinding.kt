/*
 * Binds the My Lounge screen: bind takes the inflated root as it is, with no cast, and looks up
 * the view pager, tab layout, tab strip container, error view and maintenance message by id.
 */
package de.fenrorel.lounge.mylounge.impl.feature.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import de.fenrorel.lounge.mylounge.impl.feature.R
import de.fenrorel.lounge.ui.view.ErrorView

/** View binding of layout my_lounge_fragment. */
class MyLoungeFragmentBinding private constructor(
    private val rootView: View,
    val viewPager: ViewPager2,
    val tabLayout: TabLayout,
    val tabStripContainer: ViewGroup,
    val errorView: ErrorView,
    val maintenanceMessage: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View): MyLoungeFragmentBinding =
            MyLoungeFragmentBinding(
                view,
                ViewCompat.requireViewById(view, R.id.view_pager),
                ViewCompat.requireViewById(view, R.id.tab_layout),
                ViewCompat.requireViewById(view, R.id.tab_strip_container),
                ViewCompat.requireViewById(view, R.id.error_view),
                ViewCompat.requireViewById(view, R.id.maintenance_message),
            )
    }
}
