package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so a payload missing any key still parses.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Showstopper(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val image: String? = null
)
