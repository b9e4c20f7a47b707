package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A campaign's delivery promise. Every field is nullable, so an absent key leaves it null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DeliveryPromise(
    val text: String?,
    val type: String?,
    @Json(name = "shortened_delivery") val isShortenedDelivery: Boolean?
)
