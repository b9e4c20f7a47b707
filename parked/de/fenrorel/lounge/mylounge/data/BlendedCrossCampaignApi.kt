/*
 * Builds the request for cross-campaign entries. The Retrofit API is created lazily. It receives a
 * URL made from the current campaigns base URL plus a fixed path, and a trace operation tag.
 */
package de.fenrorel.lounge.mylounge.data

import de.fenrorel.lounge.mylounge.tracing.network.operations.CampaignsTraceOp

import lp.z_2

import network.ApiEndpointSelector
import network.RetrofitProvider

import util.createApi

class BlendedCrossCampaignApi(
    retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
) {
  /**
   * Created only on first use, so building this class does not call createApi.
   */
  private val api: BlendedCrossCampaignRetrofitApi by lazy {
    createApi(retrofitProvider, BlendedCrossCampaignRetrofitApi::class.java)
  }

  /**
   * The base URL is read again on every call.
   */
  fun getCrossCampaignEntries(): z_2<List<BlendedCrossCampaignResponse>> = api.getCrossCampaignEntries(
      "${apiEndpointSelector.endpoints().campaignsBaseUrl}/cross-campaign-entries",
      CampaignsTraceOp.GET_CROSS_CAMPAIGN_ENTRIES
  )
}
