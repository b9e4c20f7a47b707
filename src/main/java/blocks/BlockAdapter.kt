/*
 * Shows My Lounge blocks. Each row gets a campaign's name and, if present, its end time formatted
 * by formatTime. DIFF matches rows by block type and id.
 */
package blocks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.fenrorel.lounge.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import model.BlockItem
import model.CampaignItem
import model.UpcomingCampaignItem

/**
 * Shows blocks of a My Lounge list: a campaign block shows the campaign's name and, when it has
 * one, its end time. [host] is the page that shows the list.
 */
class BlockAdapter(private val host: Fragment? = null) : ListAdapter<BlockItem, BlockAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = requireNotNull(view.findViewById(R.id.campaign_name))
        val endTime: TextView = requireNotNull(view.findViewById(R.id.campaign_end_time))
    }

    /**
     * Each block type gets its own view type, so holders are pooled per type, even though all of
     * them inflate the same layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).blockType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.block_campaign_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Blocks other than CampaignItem and UpcomingCampaignItem give no campaign, which leaves
        // an empty name and a hidden end time.
        val campaign = when (val item = getItem(position)) {
            is CampaignItem -> item.campaign
            is UpcomingCampaignItem -> item.campaign
            else -> null
        }
        holder.name.text = campaign?.name
        val endTime = campaign?.endTime
        holder.endTime.text = endTime?.let { holder.itemView.context.getString(R.string.campaign_ends_at, formatTime(it)) }
        // GONE rather than INVISIBLE, so a row with no end time takes no space for it.
        holder.endTime.visibility = if (endTime == null) View.GONE else View.VISIBLE
    }

    /** An ISO-8601 time as a local date and time; other text as it is. */
    private fun formatTime(time: String): String = try {
        // Parses from the start of the text and needs the zone suffix, e.g. a trailing Z for UTC.
        // Text after a full match is ignored.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).parse(time)
        // Formats in the device's default locale and time zone, with a medium date and a short
        // time.
        if (date == null) time else DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)
    } catch (e: ParseException) {
        // Text that does not match the pattern, such as a bare date, is shown unchanged.
        time
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<BlockItem>() {
            override fun areItemsTheSame(oldItem: BlockItem, newItem: BlockItem) =
                oldItem.blockType == newItem.blockType && oldItem.id == newItem.id

            // A block whose type and id stay the same but whose data changes is rebound in place.
            override fun areContentsTheSame(oldItem: BlockItem, newItem: BlockItem) = oldItem == newItem
        }
    }
}
