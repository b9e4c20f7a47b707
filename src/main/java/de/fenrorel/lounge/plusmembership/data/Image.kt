package de.fenrorel.lounge.plusmembership.data

import com.squareup.moshi.JsonClass

/** An image of a Plus benefit, by its URL. */
@JsonClass(generateAdapter = true)
data class Image(val url: String? = null)
