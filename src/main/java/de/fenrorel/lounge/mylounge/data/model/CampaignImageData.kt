/*
 * Groups a campaign's images: banner images, a CampaignImage list, and single strings for mobile,
 * upcoming and logo.
 */
package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CampaignImageData(
    val banner: BannerImages?,
    val campaigns: List<CampaignImage>?,
    val mobile: String?,
    val upcoming: String?,
    val logo: String?
)
