/*
 * Converts Cart to and from JSON with Moshi's streaming reader and writer. remainingSeconds goes
 * through a long adapter, and items through a List<CartItem> adapter that Moshi resolves from the
 * same instance. When reading, a key present with a JSON null throws unexpectedNull and an absent
 * key throws missingProperty. Unknown keys are skipped.
 */
package de.fenrorel.lounge.cart.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** JSON adapter of [Cart] (as Moshi's code generation would write it): both properties are required. */
class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {

    private val options = JsonReader.Options.of("remainingSeconds", "items")

    /**
     * Long::class.java is the primitive long type, so Moshi reads remainingSeconds with its plain
     * long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "remainingSeconds")

    /**
     * The element adapter is whatever the given Moshi instance supplies for CartItem.
     */
    private val listOfCartItemAdapter: JsonAdapter<List<CartItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CartItem::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(Cart)"

    override fun fromJson(reader: JsonReader): Cart {
        var remainingSeconds: Long? = null
        var items: List<CartItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is remainingSeconds, index 1 is items, and anything else is an unknown key.
            when (reader.selectName(options)) {
                0 -> remainingSeconds = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remainingSeconds", "remainingSeconds", reader)
                1 -> items = listOfCartItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                else -> {
                    // Skipping the name and then the value keeps the reader positioned for the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required. For example, {"remainingSeconds":120} reaches here with
        // items null and throws missingProperty for items.
        return Cart(
            remainingSeconds ?: throw Util.missingProperty("remainingSeconds", "remainingSeconds", reader),
            items ?: throw Util.missingProperty("items", "items", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Cart?) {
        // Writing a null Cart requires wrapping the adapter with nullSafe.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("remainingSeconds")
        longAdapter.toJson(writer, value.remainingSeconds)
        writer.name("items")
        // Each cart line is written by the CartItem adapter that Moshi resolved for the list.
        listOfCartItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
