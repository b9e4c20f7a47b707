package adapters

import de.fenrorel.lounge.plusmembership.ui.model.PlusCampaignUiModel
import adapter.ItemAdapter
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import auth.AuthNavigator
import de.fenrorel.lounge.R
import de.fenrorel.lounge.plus.ui.model.PlusBenefitUiProperties
import de.fenrorel.lounge.plusmembership.data.Benefit
import de.fenrorel.lounge.reminder.ReminderHost
import images.ImageLoader
import plustracking.PlusMembershipTracker

/**
 * The membership page's rows (as ItemAdapter shows them); a benefit's row shows its image, if it
 * has one, and a campaign's row opens the campaign through [host] when tapped and shows, once
 * [host] reports it, whether the campaign has a reminder.
 */
class PlusMembershipAdapter(
    private val tracker: PlusMembershipTracker,
    private val imageLoader: ImageLoader,
    private val authNavigator: AuthNavigator,
    private val host: ReminderHost,
) : ListAdapter<Any, ItemAdapter.RowHolder>(ItemAdapter.SAME_ROW) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAdapter.RowHolder = ItemAdapter.RowHolder.create(parent)

    override fun onBindViewHolder(holder: ItemAdapter.RowHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, holder.itemView.context.getString(PlusBenefitUiProperties.EARLY_ACCESS.plusLabelTextResId))
        val imageUrl = (item as? Benefit)?.primaryImage?.url
        holder.image.setImageDrawable(null)
        holder.image.isVisible = imageUrl != null
        imageUrl?.let { imageLoader.load(holder.image, it) }
        holder.itemView.setOnClickListener { if (item is PlusCampaignUiModel) host.openCampaign(item.id) }
        holder.reminder?.dispose()
        holder.reminder = (item as? PlusCampaignUiModel)?.let { campaign ->
            host.subscribeToReminder(campaign.id) { hasReminder ->
                if (hasReminder == true) holder.subtitle.append(holder.itemView.context.getString(R.string.plus_reminder_set))
            }
        }
    }

    override fun onViewRecycled(holder: ItemAdapter.RowHolder) {
        holder.reminder?.dispose()
        holder.reminder = null
    }
}
