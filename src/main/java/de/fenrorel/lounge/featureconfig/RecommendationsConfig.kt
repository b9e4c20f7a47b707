/*
 * Feature config holding one size-advice flag, read through a generated Moshi adapter and false
 * unless set.
 */
package de.fenrorel.lounge.featureconfig

import com.squareup.moshi.JsonClass

import config.FeatureConfig

@JsonClass(generateAdapter = true)
data class RecommendationsConfig(
    val isSizeAdviceFlagEnabled: Boolean = false
) : FeatureConfig {
    companion object Companion
}
