package config

import com.squareup.moshi.Moshi
import de.fenrorel.lounge.config.phoenix.PhoenixAppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.BackendSetting
import okhttp3.OkHttpClient
import okhttp3.Request

/** Loads the app config from the config backend once and keeps it; defaults until then. */
class ConfigService(private val okHttpClient: OkHttpClient, private val moshi: Moshi) {

    @Volatile
    var appConfig: PhoenixAppConfig = PhoenixAppConfig()
        private set

    @Volatile
    private var loaded = false

    suspend fun load() {
        if (loaded) return
        val request = Request.Builder().url(BackendSetting.resolve(CONFIG_URL)).build()
        appConfig = withContext(Dispatchers.IO) {
            okHttpClient.newCall(request).execute().use { response ->
                check(response.isSuccessful) { "App config: HTTP ${response.code}" }
                moshi.adapter(PhoenixAppConfig::class.java).fromJson(response.body!!.source())!!
            }
        }
        loaded = true
    }

    fun config(): Config = Config(Maintenance(appConfig.shutdown == true, appConfig.maintenance == true))

    data class Config(val maintenance: Maintenance)

    data class Maintenance(val isShutdown: Boolean, val isMaintenance: Boolean)

    private companion object {
        const val CONFIG_URL = "https://config.shop.example/api/app-config"
    }
}
