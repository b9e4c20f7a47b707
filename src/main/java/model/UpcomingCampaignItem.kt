package model

import de.fenrorel.lounge.mylounge.data.model.Campaign
import de.fenrorel.lounge.mylounge.ui.model.MyLoungeBlockType

/** A campaign that starts later, shown as a row of a category tab. */
data class UpcomingCampaignItem(val campaign: Campaign) : BlockItem {
    override val id: String get() = campaign.campaignId.orEmpty()
    override val blockType: MyLoungeBlockType get() = MyLoungeBlockType.UPCOMING_CAMPAIGN
    override val isHeader: Boolean get() = false
}
