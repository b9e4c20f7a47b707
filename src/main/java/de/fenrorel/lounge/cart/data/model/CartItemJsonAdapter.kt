/*
 * Every array here is indexed in parallel: position i of NAMES, JSON_NAMES, adapters and options
 * all refer to the same property. The index that selectName returns therefore picks both the
 * adapter and the slot in values. fromJson fills the slots and then builds the CartItem; toJson
 * lists the properties in the same order and writes each one under its JSON name. To add or
 * reorder a property, all four lists, the constructor call and the toJson list must change
 * together.
 */
package de.fenrorel.lounge.cart.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.fenrorel.lounge.entity.data.ItemPrice
import de.fenrorel.lounge.mylounge.data.model.Options

/**
 * JSON adapter of [CartItem], in place of Moshi's generated one: one slot per property, in the
 * order of [NAMES]. A non-null property without a default must be in the JSON; a missing gender
 * becomes an empty list, the other defaults are null.
 */
class CartItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartItem>() {

    /**
     * Built from JSON_NAMES, so a matched key yields its index into the parallel arrays; for
     * example "delivery_promise" gives 14.
     */
    private val options = JsonReader.Options.of(*JSON_NAMES)

    /**
     * Boolean and Long use the boxed Java types, whose Moshi adapters accept JSON null. Moshi's
     * String adapter does the same, so a null for a required string leaves its slot empty and ends
     * in missingProperty.
     */
    private val adapters: List<JsonAdapter<*>> = run {
        val string = moshi.adapter(String::class.java)
        val boolean = moshi.adapter(Boolean::class.javaObjectType)
        val long = moshi.adapter(Long::class.javaObjectType)
        listOf(
            string, string, string, moshi.adapter(ItemPrice::class.java), string, string, string, string, string,
            string, string, string, string, boolean, moshi.adapter(CartItemDeliveryPromise::class.java),
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)),
            moshi.adapter(Options::class.java), long, long,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartItem)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CartItem {
        // There is one slot per entry in NAMES, all starting null. A key that appears twice keeps
        // the later value.
        val values = arrayOfNulls<Any>(NAMES.size)
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // selectName gives -1 for an unknown key; its name and value are skipped.
            if (index < 0) {
                reader.skipName()
                reader.skipValue()
            } else {
                values[index] = adapters[index].fromJson(reader)
            }
        }
        reader.endObject()
        // Throws missingProperty with both the Kotlin name and the JSON name, both for an absent
        // key and for a JSON null. The cast is unchecked, so it relies on adapters[index]
        // producing that property's type.
        fun <T> required(index: Int): T =
            (values[index] ?: throw Util.missingProperty(NAMES[index], JSON_NAMES[index], reader)) as T
        // Optional slots are cast as they stand, so absent ones become null. A missing or null
        // gender becomes a new empty ArrayList.
        return CartItem(
            configSku = required(0),
            simpleSku = required(1),
            campaignCode = required(2),
            price = required(3),
            size = required(4),
            imageUrl = values[5] as String?,
            nameCategoryTag = required(6),
            nameColor = required(7),
            nameShop = values[8] as String?,
            brand = required(9),
            brandCode = required(10),
            eventName = values[11] as String?,
            sizeType = values[12] as String?,
            isPlusEarlyAccess = values[13] as Boolean?,
            deliveryPromise = values[14] as CartItemDeliveryPromise?,
            gender = values[15] as List<String>? ?: ArrayList(),
            eventOptions = values[16] as Options?,
            deliveryDateFrom = values[17] as Long?,
            deliveryDateTo = values[18] as Long?,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: CartItem?) {
        // A null top-level value must be handled by a nullSafe wrapper.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // This order must match NAMES, because the index selects both the JSON name and the
        // adapter.
        val values = with(value) {
            listOf(
                configSku, simpleSku, campaignCode, price, size, imageUrl, nameCategoryTag, nameColor, nameShop, brand,
                brandCode, eventName, sizeType, isPlusEarlyAccess, deliveryPromise, gender, eventOptions,
                deliveryDateFrom, deliveryDateTo,
            )
        }
        writer.beginObject()
        // Each value goes through the adapter at its index, under its JSON name. For example,
        // isPlusEarlyAccess is written as plusEarlyAccess, and deliveryPromise as
        // delivery_promise.
        values.forEachIndexed { index, property ->
            writer.name(JSON_NAMES[index])
            (adapters[index] as JsonAdapter<Any>).toJson(writer, property)
        }
        writer.endObject()
    }

    private companion object {
        /**
         * These are the Kotlin property names, used in error messages. They differ from JSON_NAMES
         * only at index 13 and index 14.
         */
        val NAMES = arrayOf(
            "configSku", "simpleSku", "campaignCode", "price", "size", "imageUrl", "nameCategoryTag", "nameColor",
            "nameShop", "brand", "brandCode", "eventName", "sizeType", "isPlusEarlyAccess", "deliveryPromise",
            "gender", "eventOptions", "deliveryDateFrom", "deliveryDateTo",
        )
        val JSON_NAMES = arrayOf(
            "configSku", "simpleSku", "campaignCode", "price", "size", "imageUrl", "nameCategoryTag", "nameColor",
            "nameShop", "brand", "brandCode", "eventName", "sizeType", "plusEarlyAccess", "delivery_promise",
            "gender", "eventOptions", "deliveryDateFrom", "deliveryDateTo",
        )
    }
}
