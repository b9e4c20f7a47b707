/*
 * Holds one base URL per backend service area as a Moshi-serializable value. Each URL has a
 * built-in default, so a configuration that leaves out any key still gives a complete set of
 * endpoints.
 */
package de.fenrorel.lounge.config.phoenix

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fifteen fields are non-null Strings. The returns property is stored under the JSON key
 * "return", and any key missing from the JSON takes the default written here.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PhoenixBaseUrls(
    val auth: String = "https://api.shop.example/auth",
    val catalog: String = "https://api.shop.example/catalog",
    val checkout: String = "https://api.shop.example/checkout",
    val customer: String = "https://api.shop.example/customer",
    val order: String = "https://api.shop.example/order",
    val recommendation: String = "https://api.shop.example/recommendation",
    val pushTokenManager: String = "https://api.shop.example/token_manager",
    val stockcart: String = "https://api.shop.example/stockcart",
    val myLounge: String = "https://api.shop.example/mylounge",
    val personalDetails: String = "https://api.shop.example/peda",
    @field:Json(name = "return")
    val returns: String = "https://api.shop.example/return",
    val pseudonymization: String = "https://api.shop.example/pseudonymization",
    val plusMembership: String = "https://api.shop.example/phoenix-api/plus-membership",
    val search: String = "https://api.shop.example/search",
    val mobileApi: String = "https://www.shop.example/mobile-api",
)
