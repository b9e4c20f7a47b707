/*
 * Fetches personalized top picks by building a query map and calling a lazily created Retrofit
 * service. The request URL is taken from the endpoint selector's current base URL.
 */
package de.fenrorel.lounge.catalog.data

import endpoint.ApiEndpointSelector

import network.RetrofitProvider

import results.ApiResult

import selection.DefaultApiEndpointSelector

import trace.TraceOperation

class TopPicksApi(
  retrofitProvider: RetrofitProvider,
  private val apiEndpointSelector: ApiEndpointSelector
) {

  /**
   * The Retrofit service is created on the first fetch rather than at construction.
   */
  private val api by lazy {
    retrofitProvider().create(TopPicksRetrofitApi::class.java)
  }

  fun fetchTopPicks(
    gender: String,
    size: Int,
    language: String?,
    profileFashionPreference: String?,
    traceOp: TraceOperation
  ): ApiResult {
    // The page is always 0. For example, size 20 and gender g give page=0, personalized=true,
    // size=20 and sort=g.
    val parameterMap = mutableMapOf(
        "page" to 0.toString(),
        "personalized" to "true",
        "size" to size.toString(),
        "sort" to gender
    )

    // The preference key is added only when the value is non-null.
    profileFashionPreference?.let {
      parameterMap.put("profile_fashion_preference", it)
    }

    return api.getTopPicks(
        url = "${(apiEndpointSelector as DefaultApiEndpointSelector).endpoints.current().baseUrl}/top-picks/articles",
        queryMap = parameterMap,
        language = language,
        traceOp = traceOp
    )
  }
}
