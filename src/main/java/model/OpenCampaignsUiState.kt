package model

import de.fenrorel.lounge.mylounge.ui.campaigns.ProductCarouselComponent

/** The banners page: whether its tab's rows are loading, the rows, and the message of a failed load. */
data class OpenCampaignsUiState(
    val isLoading: Boolean,
    val items: List<ProductCarouselComponent<*>>?,
    val error: String?,
)
