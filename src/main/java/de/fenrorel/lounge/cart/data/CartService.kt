package de.fenrorel.lounge.cart.data

import de.fenrorel.lounge.cart.data.model.Cart
import io.reactivex.Single

/** The cart's operations for the screens, over the [cartDataSource]. */
class CartService(val cartDataSource: CartDataSource) {

    /**
     * Puts [quantity] of the size [simpleSku] of the article [configSku] (from [campaignCode]) in the
     * cart, beside the line of [originalSimpleSku] when [keepOriginalSize], else in its place.
     */
    fun switchSizes(
        configSku: String,
        originalSimpleSku: String?,
        simpleSku: String,
        quantity: Int,
        campaignCode: String,
        keepOriginalSize: Boolean,
    ): Single<Cart> = cartDataSource.switchSizes(
        mapOf(
            "configSku" to configSku,
            "originalSimpleSku" to originalSimpleSku.orEmpty(),
            "simpleSku" to simpleSku,
            "quantity" to quantity,
            "campaignCode" to campaignCode,
            "keepOriginalSize" to keepOriginalSize,
        ),
    )
}
