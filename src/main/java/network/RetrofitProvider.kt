/*
 * Builds typed Retrofit services that share one OkHttp client and Moshi instance, with RxJava2
 * call adapters so service methods can return Rx types.
 */
package network

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** Builds Retrofit services on the app's OkHttp client, decoding with the app's Moshi. */
class RetrofitProvider(private val okHttpClient: OkHttpClient, private val moshi: Moshi) {

    fun <T> create(service: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
}
