package de.fenrorel.lounge.mylounge.data

import config.ConfigService
import de.fenrorel.lounge.mylounge.data.model.CampaignTab
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import myloungetabs.MyLoungeTab
import network.ApiEndpointSelector
import network.RetrofitProvider
import retrofit2.http.GET

/**
 * Loads the My Lounge content, its category tabs, from the My Lounge backend
 * (`GET <myLounge>/tabs`, base URL from the app config) and keeps it: [load] answers from the kept
 * tabs unless [load]'s reload is set. Tabs without an id are left out.
 */
class MyLoungeLoader(
    private val configService: ConfigService,
    private val retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
) {

    @Volatile
    private var tabs: List<MyLoungeTab>? = null

    suspend fun load(reload: Boolean): List<MyLoungeTab>? {
        tabs?.takeUnless { reload }?.let { return it }
        configService.load()
        val api = retrofitProvider.create(MyLoungeApi::class.java, apiEndpointSelector.endpoints().myLounge)
        // The call adapter runs calls on the subscribing thread: the request goes to the IO threads.
        return api.getTabs().subscribeOn(Schedulers.io()).await()
            .mapNotNull { tab -> tab.id?.let { MyLoungeTab(it, tab.name.orEmpty()) } }
            .also { tabs = it }
    }

    interface MyLoungeApi {
        @GET("tabs")
        fun getTabs(): Single<List<CampaignTab>>
    }
}
