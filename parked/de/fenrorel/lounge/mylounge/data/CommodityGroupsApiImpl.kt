/*
 * Implements CommodityGroupsApi by handing work to a lazily created Retrofit interface. The
 * interface gets the my-lounge base URL with a fixed commodity-groups path and a trace tag.
 */
package de.fenrorel.lounge.mylounge.data

import de.fenrorel.lounge.mylounge.tracing.network.operations.MyLoungeTraceOp

import lp.z_2

import network.ApiEndpointSelector
import network.RetrofitProvider

import util.createApi

class CommodityGroupsApiImpl(
    retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
) : CommodityGroupsApi {

  /**
   * Lazy, so createApi runs once, at the first getCommodityGroups call.
   */
  private val api by lazy { createApi(retrofitProvider, CommodityGroupsRetrofitApi::class.java) }

  /**
   * The endpoint is looked up on every call rather than stored.
   */
  override fun getCommodityGroups(): z_2<List<CommodityGroup>> =
      api.getCommodityGroups("${apiEndpointSelector.endpoints().myLoungeBaseUrl}/mylounge-articles/commodity-groups", MyLoungeTraceOp.GET_COMMODITY_GROUPS)
}
