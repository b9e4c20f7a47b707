package scrolling

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a list of the Plus pages to the row nearest to rest when it comes to rest, while
 * [fragment] is shown.
 */
open class PlusScrollListener(private val fragment: Fragment) : RecyclerView.OnScrollListener() {

    private val snapHelper = PagerSnapHelper()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !fragment.isResumed || layoutManager == null) return
        val row = snapHelper.findSnapView(layoutManager) ?: return
        val (dx, dy) = snapHelper.calculateDistanceToFinalSnap(layoutManager, row) ?: return
        if (dx != 0 || dy != 0) recyclerView.smoothScrollBy(dx, dy)
    }
}
