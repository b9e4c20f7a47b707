/*
 * Holds the base URLs for article images, videos and video thumbnails, each falling back to a
 * fixed CDN address when its key is absent from the JSON.
 */
package de.fenrorel.lounge.config.phoenix

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PhoenixMediaBaseUrls(
    val articleImagePath: String = "https://images.cdn.example/article/",
    val videos: String = "https://videos.cdn.example/vgs/",
    val videoThumbnails: String = "https://videos.cdn.example/vgs/",
)
