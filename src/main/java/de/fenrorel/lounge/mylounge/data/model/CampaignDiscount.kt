/*
 * Holds a campaign's discount data as read from JSON.
 */
package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isSpecial is non-null with no default, so Moshi rejects JSON that lacks is_special. max_discount
 * may be null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CampaignDiscount(
    @Json(name = "is_special") val isSpecial: Boolean,
    @Json(name = "max_discount") val maxDiscount: Int?
)
