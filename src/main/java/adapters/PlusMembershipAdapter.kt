package adapters

import Ud.PlusCampaignUiModel
import adapter.ItemAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import auth.AuthNavigator
import de.fenrorel.lounge.R
import de.fenrorel.lounge.plus.ui.model.PlusBenefitUiProperties
import de.fenrorel.lounge.reminder.ReminderHost
import images.ImageLoader
import plustracking.PlusMembershipTracker

/**
 * The membership page's rows (as ItemAdapter shows them); a campaign's row also shows, once [host]
 * reports it, whether the campaign has a reminder.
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
