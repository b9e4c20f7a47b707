/*
 * Shows a tab's product carousel rows from one layout. Each row's component type becomes its view
 * type, onCreateViewHolder sets bold for headers once per holder, and onBindViewHolder fills the
 * texts from the row's TabItem content.
 */
package carousel

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import data.TabItem
import de.fenrorel.lounge.R
import de.fenrorel.lounge.mylounge.ui.campaigns.ProductCarouselComponent
import de.fenrorel.lounge.mylounge.ui.campaigns.ProductCarouselComponentType

/**
 * Shows the rows of a tab's product carousel: each row's text and, when it has one, its second
 * line; headers in bold. The view type of a row is its component type. [listener] is the page
 * that shows the rows.
 */
class CarouselAdapter(private val listener: CarouselEventListener) :
    ListAdapter<ProductCarouselComponent<*>, CarouselAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = requireNotNull(view.findViewById(R.id.carousel_item_title))
        val subtitle: TextView = requireNotNull(view.findViewById(R.id.carousel_item_subtitle))
    }

    /**
     * RecyclerView reuses a holder only for the same view type, so the typeface set at creation
     * stays right for every later bind.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.carousel_item, parent, false))
        // Both compact and regular headers are bold; every other type is normal.
        val header = viewType == ProductCarouselComponentType.COMPACT_HEADER || viewType == ProductCarouselComponentType.REGULAR_HEADER
        holder.title.setTypeface(null, if (header) Typeface.BOLD else Typeface.NORMAL)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Content that is not a TabItem leaves the title and subtitle empty and hides the
        // subtitle.
        val item = getItem(position).content as? TabItem
        holder.title.text = item?.title
        holder.subtitle.text = item?.subtitle
        // Only a null subtitle is GONE. An empty string still counts as present and stays VISIBLE.
        holder.subtitle.visibility = if (item?.subtitle == null) View.GONE else View.VISIBLE
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ProductCarouselComponent<*>>() {
            // Rows are matched by equality alone, so a changed row is removed and inserted rather
            // than updated.
            override fun areItemsTheSame(oldItem: ProductCarouselComponent<*>, newItem: ProductCarouselComponent<*>) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ProductCarouselComponent<*>, newItem: ProductCarouselComponent<*>) =
                oldItem == newItem
        }
    }
}
