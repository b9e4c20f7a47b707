package myloungestate

import cart.PreliminaryCart
import de.fenrorel.lounge.mylounge.ui.model.MyLoungeUiModel.Message
import myloungetabs.MyLoungeTab
import navigation.MyLoungeNavigation

/**
 * What the My Lounge screen shows: [myLounge] is its loaded category tabs (null until loaded);
 * [navigation] is a link's navigation not yet acted on; [errorMessage] a failed load's message.
 */
data class MyLoungeUiState(
    val myLounge: List<MyLoungeTab>? = null,
    val preliminaryCart: PreliminaryCart? = null,
    val maintenanceMessage: Message? = null,
    val isRefreshed: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val navigation: MyLoungeNavigation? = null,
    val errorMessage: String? = null,
)
