package model

/** A category tab's content: its rows in list order, and the campaigns by slot. */
data class CategoryTabUiModel(
    val items: List<BlockItem>,
    val onGoingSlots: List<CampaignItem>,
    val primeSlots: List<CampaignItem>,
    val upCommingSlots: List<UpcomingCampaignItem>,
)
