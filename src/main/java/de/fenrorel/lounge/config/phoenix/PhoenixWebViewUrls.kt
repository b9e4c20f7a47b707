/*
 * Holds optional web page URLs for account, help, legal, checkout, newsletter and membership pages
 * in one data class. Every property is nullable and defaults to null, so the class can be built
 * from JSON that omits any of its keys. @Keep stops shrinking tools from removing or renaming the
 * class.
 */
package de.fenrorel.lounge.config.phoenix

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PhoenixWebViewUrls(
    val baseWebUrl: String? = null,
    val myAccountWebUrl: String? = null,
    val helpWebUrl: String? = null,
    val impressWebUrl: String? = null,
    val termsAndConditionsWebUrl: String? = null,
    val contactFormWebUrl: String? = null,
    val privacyPolicyWebUrl: String? = null,
    val newsletterSettingsWebUrl: String? = null,
    val checkoutWebUrl: String? = null,
    val deleteAccountFaqWebUrl: String? = null,
    val psd2Link: String? = null,
    val sustainabilityLearnMoreUrl: String? = null,
    val recommendedRetailPriceHelpUrl: String? = null,
    val anpcRoLink: String? = null,
    val cancelPlusMemberShip: String? = null
)
