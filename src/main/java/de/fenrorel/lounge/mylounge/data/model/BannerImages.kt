/*
 * Moshi model for a pair of banner images; both fields are nullable but have no defaults.
 */
package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BannerImages(
    val horizontal: String?,
    val vertical: String?,
)
