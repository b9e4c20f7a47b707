package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * A category tab of My Lounge; thb is its top highlight banner. Every field is nullable.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CampaignTab(
    val id: String?,
    val name: String?,
    val thb: TopHighlightBanner?,
    val gender: String?
)
