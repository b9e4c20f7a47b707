/*
 * Describes one campaign as Moshi reads it from JSON, with snake_case keys mapped by @Json to
 * discount, image, option and timing fields.
 */
package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves it null
 * instead of failing the parse. Start and end times stay raw strings.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Campaign(
    @Json(name = "delivery_promise") val deliveryPromise: DeliveryPromise? = null,
    @Json(name = "campaign_id") val campaignId: String? = null,
    @Json(name = "ends_at") val endTime: String? = null,
    @Json(name = "starts_at") val startTime: String? = null,
    val discount: CampaignDiscount? = null,
    val images: CampaignImageData? = null,
    val name: String? = null,
    val options: CampaignOptions? = null,
    @Json(name = "tab_ids") val tabIds: List<String>? = null,
    @Json(name = "url_path") val urlPath: String? = null,
    @Json(name = "has_logo") val hasLogo: Boolean? = null,
    @Json(name = "plus_early_access") val isPlusEarlyAccess: Boolean? = null,
    @Json(name = "showstopper_ids") val showstopperIds: List<String>? = null,
    @Json(name = "plus_ends_at") val plusEndTime: String? = null,
    @Json(name = "early_access_state") val earlyAccessState: String? = null
)
