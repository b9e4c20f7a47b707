package de.fenrorel.lounge.reminder

import io.reactivex.Single
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import network.ApiEndpointSelector
import network.RetrofitProvider
import retrofit2.http.GET

/** The reminders as the My Lounge backend keeps them (`GET <myLounge>/reminders`: campaign ids). */
class ReminderDataStoreImpl(
    private val retrofitProvider: RetrofitProvider,
    private val apiEndpointSelector: ApiEndpointSelector,
) : ReminderDataStore {

    private fun reminderIds(): Single<List<String>> =
        retrofitProvider.create(Api::class.java, apiEndpointSelector.endpoints().myLounge).getReminders()

    override fun observeReminderIds(): Flow<List<String>> = flow { emit(reminderIds().await()) }

    /** Whether campaign [campaignId] has a reminder; asked on the subscribing thread. */
    fun getReminderState(campaignId: String): Maybe<Boolean> = Maybe.fromCallable { campaignId in reminderIds().blockingGet() }

    interface Api {
        @GET("reminders")
        fun getReminders(): Single<List<String>>
    }
}
