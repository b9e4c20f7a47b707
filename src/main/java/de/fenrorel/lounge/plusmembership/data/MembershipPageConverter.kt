package de.fenrorel.lounge.plusmembership.data

import de.fenrorel.lounge.plusmembership.ui.model.MembershipPageUiModel
import de.fenrorel.lounge.mylounge.data.model.Campaign
import de.fenrorel.lounge.plusmembership.data.Benefit

/** The membership page's responses as the page shows them; its campaigns as [plusCampaignsConverter] shows them. */
class MembershipPageConverter(private val plusCampaignsConverter: PlusCampaignsConverter) {

    fun convert(content: List<Benefit>, earlyAccessCampaigns: List<Campaign>, isOmnibusRRPCompliant: Boolean): MembershipPageUiModel =
        MembershipPageUiModel(content, plusCampaignsConverter.convert(earlyAccessCampaigns, isOmnibusRRPCompliant, emptyList()).campaigns)
}
