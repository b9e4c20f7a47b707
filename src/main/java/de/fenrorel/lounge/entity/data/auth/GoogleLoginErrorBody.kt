/*
 * Moshi model for a Google login error body; accessToken defaults to null.
 */
package de.fenrorel.lounge.entity.data.auth

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GoogleLoginErrorBody(val accessToken: String? = null)
