package myloungeui

import android.animation.LayoutTransition
import android.util.SparseBooleanArray
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Keeps the tab strip's mode in step with the pager: [snapPages] records the pages on which the
 * strip snaps instead of animating, and each page selection applies that page's mode.
 */
class TabStripStateMaintainer(
    viewPager: ViewPager2,
    private val tabLayout: TabLayout,
    private val container: ViewGroup,
) : ViewPager2.OnPageChangeCallback() {

    val snapPages = SparseBooleanArray()

    fun setAnimated(animated: Boolean) {
        tabLayout.isSmoothScrollingEnabled = animated
        container.layoutTransition = if (animated) LayoutTransition() else null
    }

    override fun onPageSelected(position: Int) {
        setAnimated(!snapPages.get(position))
    }
}
