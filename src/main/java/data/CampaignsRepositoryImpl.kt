/*
 * Gives the campaigns repository its settings from the feature config and its campaign lists from
 * the My Lounge backend. Each getCampaigns call builds the Retrofit API against the myLounge
 * endpoint as it is at that moment, then awaits the Rx Single on the IO dispatcher.
 */
package data

import de.fenrorel.lounge.featureconfig.AbstractConfigKey
import de.fenrorel.lounge.mylounge.data.model.Campaign
import features.DefaultFeatureService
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
    private val featureService: DefaultFeatureService,
) : CampaignsRepository {

    /** Upcoming campaigns are shown unless the feature config "upcoming_campaigns" is set to false. */
    override suspend fun getSettings(): CampaignsRepository.Settings =
        CampaignsRepository.Settings(isEnabled = featureService.getConfig(UpcomingCampaigns))

    /**
     * A failed Single makes await throw, so the error reaches the caller of getCampaigns.
     */
    override suspend fun getCampaigns(tabTag: String): List<Campaign> = withContext(Dispatchers.IO) {
        retrofitProvider.create(CampaignsApi::class.java, apiEndpointSelector.endpoints().myLounge)
            .getCampaigns(tabTag)
            .await()
    }

    /**
     * The key "upcoming_campaigns" has default true and is read with Moshi's Boolean adapter.
     */
    private object UpcomingCampaigns : AbstractConfigKey<Boolean>("upcoming_campaigns", true, { it.adapter(Boolean::class.java) })
}
