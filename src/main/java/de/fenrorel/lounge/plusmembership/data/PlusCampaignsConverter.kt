package de.fenrorel.lounge.plusmembership.data

import de.fenrorel.lounge.plusmembership.ui.model.EarlyAccessCampaignsUiModel
import de.fenrorel.lounge.plusmembership.ui.model.PlusCampaignUiModel
import de.fenrorel.lounge.mylounge.data.model.Campaign

/**
 * The Plus campaigns as the Plus pages show them. Campaigns without an id are left out; where
 * discounts must be shown the Omnibus way (no "up to" claims against the RRP), no maximum discount
 * is shown.
 */
class PlusCampaignsConverter {

    fun convert(campaigns: List<Campaign>, isOmnibusRRPCompliant: Boolean, remindersIds: List<String>): EarlyAccessCampaignsUiModel =
        EarlyAccessCampaignsUiModel(
            campaigns.mapNotNull { campaign ->
                campaign.campaignId?.let {
                    PlusCampaignUiModel(it, campaign.name.orEmpty(), campaign.discount?.maxDiscount.takeUnless { isOmnibusRRPCompliant })
                }
            },
            remindersIds,
        )
}
