package de.fenrorel.lounge.plusmembership.data

import de.fenrorel.lounge.mylounge.data.model.Campaign
import io.reactivex.Single
import network.ApiEndpointSelector
import network.RetrofitProvider
import retrofit2.http.GET
import retrofit2.http.Query

/** The Plus campaigns, from `GET <plusMembership>/campaigns?membership_page=…`. */
class PlusCampaignsApi(
    private val retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
) {

    /** [membershipPage]: asked for the membership page (true) or for the early access list (false). */
    fun getPlusCampaigns(membershipPage: Boolean): Single<List<Campaign>> =
        retrofitProvider.create(Service::class.java, apiEndpointSelector.endpoints().plusMembership)
            .getPlusCampaigns(membershipPage)

    interface Service {
        @GET("campaigns")
        fun getPlusCampaigns(@Query("membership_page") membershipPage: Boolean): Single<List<Campaign>>
    }
}
