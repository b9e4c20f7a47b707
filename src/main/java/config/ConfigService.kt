/*
 * Fetches two JSON documents from the config backend with OkHttp on the IO dispatcher and parses
 * them with Moshi. The app config is kept in appConfig, and the feature map is handed to the
 * feature service. The loaded flag is set only after both fetches succeed, so a failing fetch
 * throws out of load and a later call tries again. Until the first fetch succeeds, appConfig is a
 * default PhoenixAppConfig, and config() derives the maintenance flags from whatever appConfig
 * holds at that moment.
 */
package config

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.fenrorel.lounge.config.phoenix.PhoenixAppConfig
import features.DefaultFeatureService
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.BackendSetting
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads the app config and the feature configuration from the config backend once and keeps them;
 * defaults until then.
 */
class ConfigService(
    private val okHttpClient: OkHttpClient,
    private val moshi: Moshi,
    private val featureService: DefaultFeatureService,
) {

    /**
     * Volatile, so a thread that reads appConfig sees the value that load wrote on another thread.
     */
    @Volatile
    var appConfig: PhoenixAppConfig = PhoenixAppConfig()
        private set

    @Volatile
    private var loaded = false

    /**
     * After one successful load this returns at once. Otherwise the app config is fetched first,
     * then the feature config, which is typed as Map<String, Any>.
     */
    suspend fun load() {
        if (loaded) return
        appConfig = fetch(CONFIG_URL, PhoenixAppConfig::class.java)
        featureService.configs = fetch(FEATURE_CONFIG_URL, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
        loaded = true
    }

    /**
     * The url goes through BackendSetting.resolve, and the blocking call runs on IO. The response
     * is closed by use; a non-success status throws IllegalStateException naming the url and the
     * code.
     */
    private suspend fun <T> fetch(url: String, type: Type): T {
        val request = Request.Builder().url(BackendSetting.resolve(url)).build()
        return withContext(Dispatchers.IO) {
            okHttpClient.newCall(request).execute().use { response ->
                check(response.isSuccessful) { "$url: HTTP ${response.code}" }
                moshi.adapter<T>(type).fromJson(response.body!!.source())!!
            }
        }
    }

    /**
     * Each flag counts as set only when it is exactly true, so a null shutdown gives isShutdown =
     * false.
     */
    fun config(): Config = Config(Maintenance(appConfig.shutdown == true, appConfig.maintenance == true))

    data class Config(val maintenance: Maintenance)

    data class Maintenance(val isShutdown: Boolean, val isMaintenance: Boolean)

    private companion object {
        const val CONFIG_URL = "https://config.shop.example/api/app-config"
        const val FEATURE_CONFIG_URL = "https://config.shop.example/api/feature-config"
    }
}
