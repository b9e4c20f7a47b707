/*
 * Holds a required config SKU and a nullable campaign identifier, serialized under the snake_case
 * keys config_sku and campaign_id.
 */
package de.fenrorel.lounge.catalog.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RefreshArticleParams(
    @Json(name = "config_sku") val configSku: String,
    @Json(name = "campaign_id") val campaignIdentifier: String?
)
