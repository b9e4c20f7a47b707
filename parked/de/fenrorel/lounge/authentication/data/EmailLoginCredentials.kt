/*
 * Carries email and password for a login request, serialized by a Moshi-generated adapter.
 */
package de.fenrorel.lounge.authentication.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailLoginCredentials(
    var email: String,
    var password: String,
    var tncConfirmed: Boolean? = null,
    var subscribeNewsletter: Boolean? = null,
    @Transient var isZalandoLogin: Boolean = false,
) : AuthFailureDetails()
