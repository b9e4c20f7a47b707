/*
 * Carries two optional campaign flags read from snake_case JSON keys.
 */
package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both flags are nullable, so an absent key gives null, not false.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CampaignOptions(
    @Json(name = "is_hidden") val isHidden: Boolean?,
    @Json(name = "append_brand_name") val appendBrandName: Boolean?
)
