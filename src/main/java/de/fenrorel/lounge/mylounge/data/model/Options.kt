/*
 * Moshi JSON model of optional delivery and brand-name options; each field defaults to null when
 * its key is absent.
 */
package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Options(
    @Json(name = "shortenDelivery") val isShortenDelivery: Boolean? = null,
    @Json(name = "appendBrandname") val appendBrandName: Boolean? = null,
    @Json(name = "deliveryPromiseType") val deliveryPromiseType: String? = null
)
