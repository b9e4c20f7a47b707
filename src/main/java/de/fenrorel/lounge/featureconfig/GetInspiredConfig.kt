/*
 * Feature config parsed by Moshi; it is off by default, and positions stays a raw nullable string.
 */
package de.fenrorel.lounge.featureconfig

import com.squareup.moshi.JsonClass

import config.FeatureConfig

@JsonClass(generateAdapter = true)
data class GetInspiredConfig(
    val isEnabled: Boolean = false,
    val positions: String? = null
) : FeatureConfig {
  companion object Companion
}
