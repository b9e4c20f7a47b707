package features

import com.squareup.moshi.Moshi
import de.fenrorel.lounge.featureconfig.AbstractConfigKey

/** Reads feature configs from the remote feature configuration; an absent key gives the config's default. */
class DefaultFeatureService(private val moshi: Moshi) : FeatureService {

    /** The remote feature configuration, as [config.ConfigService] loads it: each config's JSON value under its key. */
    @Volatile
    var configs: Map<String, Any?> = emptyMap()

    fun <T> getConfig(key: AbstractConfigKey<T>): T =
        configs[key.key]?.let { key.adapterFactory(moshi).fromJsonValue(it) } ?: key.default
}
