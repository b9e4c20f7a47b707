package de.fenrorel.lounge.cart.data

import de.fenrorel.lounge.cart.data.model.Cart
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The cart backend (base URL: the config's stockcart URL). */
interface CartApi {

    @GET("cart")
    fun getCart(): Single<Cart>

    /** Puts another size of a cart line's article in the cart; answers with the cart. */
    @POST("cart/sizes")
    fun switchSizes(@Body request: Map<String, @JvmSuppressWildcards Any>): Single<Cart>
}
