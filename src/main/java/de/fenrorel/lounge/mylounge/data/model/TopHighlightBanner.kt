package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The banner at the top of a campaign tab; type says what url links to. Only the two images have
 * defaults, so the adapter builds through the defaults constructor when either is absent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TopHighlightBanner(
    val id: String?,
    val text: String?,
    val type: TopHighlightBannerLinkType?,
    val url: String?,
    @Json(name = "horizontal_image") val horizontalImage: String? = null,
    @Json(name = "vertical_image") val verticalImage: String? = null
)
