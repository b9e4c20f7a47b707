package subscriptionsuccess

import de.fenrorel.lounge.plusmembership.ui.model.PlusCampaignUiModel
import de.fenrorel.lounge.plusmembership.data.Benefit

/** The success page: loading, a failure's message, the membership's benefits and early access campaigns. */
data class SubscriptionSuccessUiState(
    val isLoading: Boolean,
    val error: String?,
    val benefits: List<Benefit>?,
    val earlyAccessCampaigns: List<PlusCampaignUiModel>?,
)
