/*
 * Loads the preliminary cart through a Retrofit API built for the stockcart endpoint. The request
 * runs on the io scheduler and is awaited in a coroutine.
 */
package cart

import de.fenrorel.lounge.preliminarycart.domain.UnknownException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import network.ApiEndpointSelector
import network.RetrofitProvider
import retrofit2.http.GET

/** Fetches the preliminary cart from the cart backend (`GET <stockcart>/preliminary-cart`). */
class PreliminaryCartRepository(
    private val retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
) {

    suspend fun fetchPreliminaryCart(): PreliminaryCart =
        try {
            retrofitProvider.create(PreliminaryCartApi::class.java, apiEndpointSelector.endpoints().stockcart)
                .getPreliminaryCart()
                .subscribeOn(Schedulers.io())
                .await()
        } catch (e: CancellationException) {
            // This catch comes first because CancellationException is itself an Exception. Without
            // it, cancellation would be wrapped as an UnknownException.
            throw e
        } catch (e: Exception) {
            // Any other failure, whether in building the API, in the request or in parsing,
            // reaches callers as UnknownException.
            throw UnknownException(e)
        }

    interface PreliminaryCartApi {
        @GET("preliminary-cart")
        fun getPreliminaryCart(): Single<PreliminaryCart>
    }
}
