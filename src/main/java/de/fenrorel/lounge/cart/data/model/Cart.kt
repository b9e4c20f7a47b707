package de.fenrorel.lounge.cart.data.model

import com.squareup.moshi.JsonClass

/** The cart: its reserved lines ([items]) and the seconds left until the reservation ends. */
@JsonClass(generateAdapter = true)
data class Cart(
    val remainingSeconds: Long,
    val items: List<CartItem>,
)
