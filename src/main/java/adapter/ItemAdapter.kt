/*
 * Binds two-line rows for a list of mixed items. The adapter creates RowHolder views from
 * carousel_item and hands each item to RowHolder.bind together with the early access label, and
 * bind picks the row's texts by the item's type. SAME_ROW compares rows by equality only, and the
 * other Plus adapters use it too.
 */
package adapter

import de.fenrorel.lounge.plusmembership.ui.model.PlusCampaignUiModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.fenrorel.lounge.R
import de.fenrorel.lounge.plus.ui.model.PlusBenefitUiProperties
import de.fenrorel.lounge.plusmembership.data.Benefit
import membershippage.ReminderSubscription
import resources.ResourceProvider

/**
 * The rows of the Plus pages, two lines each: a benefit (its title and description) or a Plus
 * campaign (its name, and the early access label with the campaign's maximum discount, if shown).
 */
class ItemAdapter(private val resourceProvider: ResourceProvider) : ListAdapter<Any, ItemAdapter.RowHolder>(SAME_ROW) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder.create(parent)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // The label is resolved on every bind and passed in, so RowHolder.bind itself needs no
        // resource provider.
        holder.bind(getItem(position), resourceProvider.getString(PlusBenefitUiProperties.EARLY_ACCESS.plusLabelTextResId))
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.carousel_item_title)
        val subtitle: TextView = ViewCompat.requireViewById(view, R.id.carousel_item_subtitle)
        /**
         * requireViewById throws if carousel_item lacks any of these ids. bind never sets image;
         * that is left to the adapters that load images.
         */
        val image: ImageView = ViewCompat.requireViewById(view, R.id.carousel_item_image)

        /** The row's subscription to its campaign's reminder state, if it has one. */
        var reminder: ReminderSubscription? = null

        fun bind(item: Any, earlyAccessLabel: String) {
            when (item) {
                is Benefit -> {
                    title.text = item.title
                    subtitle.text = item.description
                }
                is PlusCampaignUiModel -> {
                    title.text = item.name
                    // With a maximum discount, the subtitle combines the label and the discount
                    // through plus_campaign_max_discount. With no discount, it is the bare label.
                    subtitle.text = item.maxDiscount?.let { itemView.context.getString(R.string.plus_campaign_max_discount, earlyAccessLabel, it) }
                        ?: earlyAccessLabel
                }
            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the row to the parent itself.
             */
            fun create(parent: ViewGroup) = RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.carousel_item, parent, false))
        }
    }

    companion object {
        val SAME_ROW = object : DiffUtil.ItemCallback<Any>() {
            // Equality serves as both the identity check and the content check, so an item whose
            // content changes counts as removed and inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
