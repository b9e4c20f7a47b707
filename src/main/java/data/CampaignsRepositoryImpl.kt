package data

import de.fenrorel.lounge.mylounge.data.model.Campaign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import network.ApiEndpointSelector
import network.RetrofitProvider
import repository.CampaignsRepository

/** Loads a tab's campaigns from `GET <myLounge>/tabs/{tabTag}/campaigns`. */
class CampaignsRepositoryImpl(
    private val retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
) : CampaignsRepository {

    /** Upcoming campaigns are shown: nothing in the app config switches them off. */
    override suspend fun getSettings(): CampaignsRepository.Settings = CampaignsRepository.Settings(isEnabled = true)

    override suspend fun getCampaigns(tabTag: String): List<Campaign> = withContext(Dispatchers.IO) {
        retrofitProvider.create(CampaignsApi::class.java, apiEndpointSelector.endpoints().myLounge)
            .getCampaigns(tabTag)
            .await()
    }
}
