/*
 * Wraps one required, non-null cursor string mapped to the JSON key cursor.
 */
package de.fenrorel.lounge.catalog.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class Cursor(@Json(name = "cursor") val cursor: String)
