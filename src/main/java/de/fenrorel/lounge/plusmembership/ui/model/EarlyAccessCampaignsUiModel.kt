package de.fenrorel.lounge.plusmembership.ui.model

/** The Plus early access campaigns, and which of them have a reminder. */
data class EarlyAccessCampaignsUiModel(val campaigns: List<PlusCampaignUiModel>, val remindersIds: List<String>)

/** A Plus campaign as the Plus pages show it; [maxDiscount] is null where it must not be shown. */
data class PlusCampaignUiModel(val id: String, val name: String, val maxDiscount: Int?)
