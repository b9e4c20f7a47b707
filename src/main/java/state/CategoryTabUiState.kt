package state

import model.CategoryTabUiModel

/** What a category tab page shows: spinner, content, an error over content or before it. */
data class CategoryTabUiState(
    val isLoading: Boolean,
    val displayedCampaigns: CategoryTabUiModel?,
    val error: String?,
    val initialError: String?,
    val tabState: TabItemsState?,
    val rpgEnabled: Boolean,
)
