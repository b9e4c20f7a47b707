/*
 * Holds a brands element read from JSON, with an optional icon URL and a required list of
 * categories taken from "filter_categories".
 */
package de.fenrorel.lounge.ccf.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
class ConnectByBrandElementResponse(
  @Json(name = "icon_url") val iconUrl: String?,
  @Json(name = "filter_categories") val categories: List<String>
) : CrossCampaignTabElementResponse(
  type = "brands"
)
