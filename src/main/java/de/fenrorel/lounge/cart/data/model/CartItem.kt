/*
 * Describes one cart line decoded from JSON: which simple SKU of which configuration, in which
 * campaign, at what price, with display names, brand and delivery data.
 */
package de.fenrorel.lounge.cart.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.fenrorel.lounge.entity.data.ItemPrice
import de.fenrorel.lounge.mylounge.data.model.Options

/**
 * Non-null properties without defaults, such as configSku or price, must appear in the JSON or
 * decoding fails; absent gender becomes an empty list, absent delivery dates become null.
 */
@JsonClass(generateAdapter = true)
data class CartItem(
    val configSku: String,
    val simpleSku: String,
    val campaignCode: String,
    val price: ItemPrice,
    val size: String,
    val imageUrl: String?,
    val nameCategoryTag: String,
    val nameColor: String,
    val nameShop: String?,
    val brand: String,
    val brandCode: String,
    val eventName: String?,
    val sizeType: String?,
    @Json(name = "plusEarlyAccess") val isPlusEarlyAccess: Boolean?,
    @Json(name = "delivery_promise") val deliveryPromise: CartItemDeliveryPromise? = null,
    val gender: List<String> = ArrayList(),
    val eventOptions: Options?,
    val deliveryDateFrom: Long? = null,
    val deliveryDateTo: Long? = null
)
