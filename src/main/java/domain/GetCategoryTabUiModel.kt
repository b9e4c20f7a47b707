package domain

import de.fenrorel.lounge.mylounge.data.model.Campaign
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.CampaignItem
import model.CategoryTabUiModel
import model.UpcomingCampaignItem
import repository.CampaignsRepository

/**
 * Builds a category tab's content from its campaigns: those that have started are ongoing slots,
 * those that start later are upcoming slots (left out unless upcoming campaigns are enabled).
 * The rows keep the backend's order.
 */
class GetCategoryTabUiModel(private val campaignsRepository: CampaignsRepository) {

    operator fun invoke(tabTag: String, upcomingEnabled: Boolean): Flow<CategoryTabUiModel> = flow {
        val now = System.currentTimeMillis()
        val items = campaignsRepository.getCampaigns(tabTag).mapNotNull { campaign ->
            when {
                (startMillis(campaign) ?: now) <= now -> CampaignItem(campaign)
                upcomingEnabled -> UpcomingCampaignItem(campaign)
                else -> null
            }
        }
        emit(
            CategoryTabUiModel(
                items = items,
                onGoingSlots = items.filterIsInstance<CampaignItem>(),
                primeSlots = emptyList(),
                upCommingSlots = items.filterIsInstance<UpcomingCampaignItem>(),
            )
        )
    }

    private fun startMillis(campaign: Campaign): Long? = try {
        campaign.startTime?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).parse(it)?.time }
    } catch (e: ParseException) {
        null
    }
}
