package data

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** The carousel rows of the My Lounge category tabs, relative to the My Lounge base URL. */
interface TabItemsApi {

    @GET("tabs/{tabId}/items")
    fun getTabItems(@Path("tabId") tabId: String): Single<List<TabItem>>
}
