package adapters

import adapter.ItemAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

/** The education page's pages, one benefit each (its title and description), as ItemAdapter shows them. */
class PlusEducationalPagesAdapter : ListAdapter<Any, ItemAdapter.RowHolder>(ItemAdapter.SAME_ROW) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAdapter.RowHolder = ItemAdapter.RowHolder.create(parent)

    override fun onBindViewHolder(holder: ItemAdapter.RowHolder, position: Int) {
        holder.bind(getItem(position), "")
    }
}
