/*
 * Moshi model pairing an optional icon image with optional text.
 */
package de.fenrorel.lounge.plusmembership.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitAvailability(
    val icon: Image? = null,
    val text: String? = null,
)
