package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A Plus benefit of a campaign. type has no default; state and expires_at default to null when
 * their keys are absent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PlusBenefit(
    val type: Type?,
    val state: State? = null,
    @Json(name = "expires_at") val expiresAt: String? = null
) {
    enum class Type {
        EARLY_ACCESS,
        EXCLUSIVE
    }

    enum class State {
        ACTIVE,
        EXPIRED
    }
}
