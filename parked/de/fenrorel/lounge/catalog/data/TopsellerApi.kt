package de.fenrorel.lounge.catalog.data

import de.fenrorel.lounge.tracing.network.operations.SingleTraceOp
import endpoints.ApiEndpointSelector
import endpointselection.ApiEndpointSelectorImpl
import networking.RetrofitProvider
import streams.SingleStream

class TopsellerApi(
    retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
) {
    /**
     * The Retrofit API is built on first use, not at construction.
     */
    private val recoRetrofitApi by lazy { retrofitProvider.recoRetrofit<RecoRetrofitApi>() }

    /**
     * The base URL is read from the current endpoint on every call, e.g. gender "women" gives
     * <recoApiUrl>/topseller/women. The cast throws for any selector other than
     * ApiEndpointSelectorImpl.
     */
    fun getTopSellers(gender: String): SingleStream {
        return recoRetrofitApi
            .fetchTopSellers(
                "${(apiEndpointSelector as ApiEndpointSelectorImpl).endpointConfigProvider.currentEndpoint().recoApiUrl}/topseller/$gender",
                SingleTraceOp.GET_TOP_SELLERS
            )
    }
}
