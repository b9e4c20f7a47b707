package de.fenrorel.lounge.featureconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import config.FeatureConfig

/**
 * Tracking is enabled unless the feature config under "tracking" sets "enabled" to false.
 */
@JsonClass(generateAdapter = true)
data class TrackingConfig(
    @Json(name = "enabled") val isEnabled: Boolean = true,
) : FeatureConfig {

    fun isDisabled(): Boolean = !isEnabled

    companion object : AbstractConfigKey<TrackingConfig>("tracking", TrackingConfig(), ::TrackingConfigJsonAdapter)
}
