package de.fenrorel.lounge.plusmembership.ui.model

import de.fenrorel.lounge.plusmembership.data.Benefit

/** The Plus membership page: its benefits, then its early access campaigns. */
data class MembershipPageUiModel(val benefits: List<Benefit>, val earlyAccessCampaigns: List<PlusCampaignUiModel>)
