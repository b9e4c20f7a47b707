/*
 * Feature config parsed by a generated Moshi adapter. Every flag defaults to false and both URL
 * partials default to null, so missing fields take these defaults.
 */
package de.fenrorel.lounge.featureconfig

import com.squareup.moshi.JsonClass

import config.FeatureConfig

@JsonClass(generateAdapter = true)
data class PlusConfig(
    val isSpeedyMarket: Boolean = false,
    val isEarlyAccessEnabled: Boolean = false,
    val isEligibleEarlyAccessEnabled: Boolean = false,
    val paymentSelectionUrlPartial: String? = null,
    val subscriptionServiceUrlPartial: String? = null
) : FeatureConfig {
    companion object Companion
}
