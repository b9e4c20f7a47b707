/*
 * Holds the app's remote configuration: shutdown and maintenance flags, a contact email and
 * several URL groups. Every field has a default, so JSON that lacks any key still gives a complete
 * instance.
 */
package de.fenrorel.lounge.config.phoenix

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PhoenixAppConfig(
    val shutdown: Boolean? = null,
    val maintenance: Boolean? = null,
    val customerCareEmail: String? = null,
    val phoenixUrls: PhoenixBaseUrls = PhoenixBaseUrls(),
    val mediaUrls: PhoenixMediaBaseUrls = PhoenixMediaBaseUrls(),
    val isAppVersionSupported: Boolean = true,
    val isConfigoEnabled: Boolean = false,
    val webViewUrls: PhoenixWebViewUrls = PhoenixWebViewUrls(),
    val debugConfigNonce: String? = null,
    val isOctopusEnabled: Boolean = true,
    val isOsSupported: Boolean = true,
)
