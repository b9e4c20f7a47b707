package recycler

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter

/**
 * Position in [concatAdapter]'s joined list of the first item of [adapter] that matches
 * [predicate]; -1 when none does (or [adapter] is not joined there).
 */
fun <T : Any> findAdapterPosition(
    concatAdapter: ConcatAdapter,
    adapter: ListAdapter<T, *>,
    predicate: (T) -> Boolean,
): Int {
    var offset = 0
    for (joined in concatAdapter.adapters) {
        if (joined === adapter) {
            val index = adapter.currentList.indexOfFirst(predicate)
            return if (index == -1) -1 else offset + index
        }
        offset += joined.itemCount
    }
    return -1
}
