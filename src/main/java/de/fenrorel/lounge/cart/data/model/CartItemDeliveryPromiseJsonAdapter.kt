package de.fenrorel.lounge.cart.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** Reads any delivery promise object as a [CartItemDeliveryPromise] (which keeps nothing) and writes it as `{}`. */
class CartItemDeliveryPromiseJsonAdapter : JsonAdapter<CartItemDeliveryPromise>() {

    override fun fromJson(reader: JsonReader): CartItemDeliveryPromise {
        reader.skipValue()
        return CartItemDeliveryPromise()
    }

    override fun toJson(writer: JsonWriter, value: CartItemDeliveryPromise?) {
        if (value == null) writer.nullValue() else writer.beginObject().endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartItemDeliveryPromise)"
}
