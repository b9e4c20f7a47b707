/*
 * Holds one sustainability certificate decoded from JSON, with separate logos for light and dark
 * display.
 */
package de.fenrorel.lounge.article.data.model

import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any subset of keys decodes.
 */
@JsonClass(generateAdapter = true)
data class SustainabilityCertificate(
    val name: String? = null,
    val logo: SustainabilityLogo? = null,
    val darkModeLogo: SustainabilityLogo? = null,
    val approvalNumber: String? = null,
    val testInstitute: String? = null,
    val description: String? = null
)
