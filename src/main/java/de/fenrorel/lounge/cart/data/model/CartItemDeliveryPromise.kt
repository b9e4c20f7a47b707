package de.fenrorel.lounge.cart.data.model

import com.squareup.moshi.JsonClass

/** A cart line's delivery promise. */
@JsonClass(generateAdapter = true)
class CartItemDeliveryPromise
