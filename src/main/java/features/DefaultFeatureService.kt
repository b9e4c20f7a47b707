package features

import com.squareup.moshi.Moshi
import de.fenrorel.lounge.featureconfig.AbstractConfigKey

/** Reads feature configs from the remote feature configuration; an absent key gives the config's default. */
class DefaultFeatureService(private val moshi: Moshi) : FeatureService {

    /** The remote feature configuration: each config's JSON under its key. */
    @Volatile
    var configs: Map<String, String> = emptyMap()

    fun <T> getConfig(key: AbstractConfigKey<T>): T =
        configs[key.key]?.let { key.adapterFactory(moshi).fromJson(it) } ?: key.default
}
