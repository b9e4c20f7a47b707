/*
 * Pairs an image URL with its aspect ratio, both nullable strings.
 */
package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CampaignImage(
    @Json(name = "aspect_ratio") val aspectRatio: String?,
    val url: String?
)
