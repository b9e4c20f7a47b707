package de.fenrorel.lounge.plusmembership.data

import de.fenrorel.lounge.plusmembership.data.Benefit
import io.reactivex.Single
import network.ApiEndpointSelector
import network.RetrofitProvider
import retrofit2.http.GET

/**
 * The Plus membership backend (base URL `plusMembership` of the app config, read on each call): the
 * pages' benefits and the signed-in customer's Plus status (`{"is_plus_eligible": bool}`).
 */
class PlusMembershipApi(
    private val retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
) {

    private fun service() = retrofitProvider.create(Service::class.java, apiEndpointSelector.endpoints().plusMembership)

    fun getEducationPages(): Single<List<Benefit>> = service().getEducationPages()

    fun getMembershipPage(): Single<List<Benefit>> = service().getMembershipPage()

    fun getCustomerStatus(): Single<Map<String, Boolean>> = service().getCustomerStatus()

    interface Service {
        @GET("education-pages")
        fun getEducationPages(): Single<List<Benefit>>

        @GET("membership-page")
        fun getMembershipPage(): Single<List<Benefit>>

        @GET("customer-status")
        fun getCustomerStatus(): Single<Map<String, Boolean>>
    }
}
