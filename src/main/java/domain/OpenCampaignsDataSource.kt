/*
 * getTabItems builds a TabItemsApi on the My Lounge base URL that the endpoint selector gives at
 * call time. It awaits the tab's items on the IO dispatcher, then wraps each item whose type
 * string is a key of TYPES as a TabItemComponent carrying the matching view type.
 */
package domain

import data.TabItem
import data.TabItemsApi
import de.fenrorel.lounge.mylounge.ui.campaigns.ProductCarouselComponent
import de.fenrorel.lounge.mylounge.ui.campaigns.ProductCarouselComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import network.ApiEndpointSelector
import network.RetrofitProvider

/** The carousel rows of a category tab's open campaigns, from `GET <myLounge>/tabs/{tabId}/items`. */
class OpenCampaignsDataSource(
    private val retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
) {

    /** The tab's rows in the backend's order; rows of a kind that the app does not know are left out. */
    suspend fun getTabItems(tabId: String): List<ProductCarouselComponent<*>> = withContext(Dispatchers.IO) {
        // The endpoints are read again on every call, so a backend switch through BackendSetting
        // applies to the next load.
        retrofitProvider.create(TabItemsApi::class.java, apiEndpointSelector.endpoints().myLounge)
            .getTabItems(tabId)
            .await()
            .mapNotNull { item -> TYPES[item.type]?.let { TabItemComponent(it, item) } }
    }

    private data class TabItemComponent(override val type: Int, override val content: TabItem) :
        ProductCarouselComponent<TabItem>

    private companion object {
        /**
         * Keys are matched exactly, case included: an item of type "REGULAR_PRODUCT" becomes a
         * REGULAR_PRODUCT row, while "regular_product" or any unlisted type is dropped by
         * mapNotNull.
         */
        val TYPES = mapOf(
            "COMPACT_HEADER" to ProductCarouselComponentType.COMPACT_HEADER,
            "REGULAR_HEADER" to ProductCarouselComponentType.REGULAR_HEADER,
            "ERROR_COMPONENT" to ProductCarouselComponentType.ERROR_COMPONENT,
            "REGULAR_PRODUCT" to ProductCarouselComponentType.REGULAR_PRODUCT,
            "LARGE_PRODUCT" to ProductCarouselComponentType.LARGE_PRODUCT,
            "CLOSING" to ProductCarouselComponentType.CLOSING,
            "FOOTER" to ProductCarouselComponentType.FOOTER,
        )
    }
}
