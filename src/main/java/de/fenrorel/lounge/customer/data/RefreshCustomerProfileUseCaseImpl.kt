/*
 * Sets the account's profile from the customer endpoint when token storage reports a signed-in
 * customer, and clears it to null otherwise. The request runs on IO as an awaited Rx Single. A
 * failure propagates to the caller and leaves the profile unchanged.
 */
package de.fenrorel.lounge.customer.data

import accountimpl.AccountServiceImpl
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import network.ApiEndpointSelector
import network.RetrofitProvider
import retrofit2.http.GET

/**
 * Loads the signed-in customer's profile (`GET <customer>/profile`) into the account; signed out,
 * the account keeps no profile.
 */
class RefreshCustomerProfileUseCaseImpl(
    private val retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
    private val accountService: AccountServiceImpl,
) {

    suspend operator fun invoke() {
        // The assignment happens only after the branch has produced a value, so a failed request
        // keeps the previous profile.
        accountService.profile = if (accountService.tokenStorage.isAuthenticated()) {
            withContext(Dispatchers.IO) {
                retrofitProvider.create(Api::class.java, apiEndpointSelector.endpoints().customer).getProfile().await()
            }
        } else {
            null
        }
    }

    /**
     * A Retrofit interface relative to the customer base URL; the profile is parsed as an untyped
     * JSON map.
     */
    interface Api {
        @GET("profile")
        fun getProfile(): Single<Map<String, Any?>>
    }
}
