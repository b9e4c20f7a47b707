package data

import de.fenrorel.lounge.mylounge.data.model.Campaign
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** The My Lounge backend's campaigns, relative to its base URL. */
interface CampaignsApi {

    @GET("tabs/{tabTag}/campaigns")
    fun getCampaigns(@Path("tabTag") tabTag: String): Single<List<Campaign>>
}
