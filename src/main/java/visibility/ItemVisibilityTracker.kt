package visibility

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the positions of a list's rows as they become visible, each once until [reset]. The
 * list is watched until [attach]'s lifecycle is destroyed.
 */
class ItemVisibilityTracker {

    private val reported = HashSet<Int>()

    fun attach(lifecycle: Lifecycle, recyclerView: RecyclerView, onVisible: (List<Int>) -> Unit) {
        // RecyclerView also calls onScrolled after a layout that changed what is shown.
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = layoutManager.findFirstVisibleItemPosition()
                if (first == RecyclerView.NO_POSITION) return
                val newlyVisible = (first..layoutManager.findLastVisibleItemPosition()).filter { reported.add(it) }
                if (newlyVisible.isNotEmpty()) onVisible(newlyVisible)
            }
        }
        recyclerView.addOnScrollListener(listener)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.removeOnScrollListener(listener)
            }
        })
    }

    fun reset() {
        reported.clear()
    }
}
