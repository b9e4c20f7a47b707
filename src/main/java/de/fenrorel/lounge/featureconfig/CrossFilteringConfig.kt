/*
 * Feature config read through a generated Moshi adapter; ccfPosition defaults to 2 when not set.
 */
package de.fenrorel.lounge.featureconfig

import com.squareup.moshi.JsonClass

import config.FeatureConfig

@JsonClass(generateAdapter = true)
data class CrossFilteringConfig(
    val ccfPosition: Int = 2,
) : FeatureConfig {
  companion object Companion
}
