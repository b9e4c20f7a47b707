package de.fenrorel.lounge.entity.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** Reads any price object as an [ItemPrice] (which keeps nothing) and writes it as `{}`. */
class ItemPriceJsonAdapter : JsonAdapter<ItemPrice>() {

    override fun fromJson(reader: JsonReader): ItemPrice {
        reader.skipValue()
        return ItemPrice()
    }

    override fun toJson(writer: JsonWriter, value: ItemPrice?) {
        if (value == null) writer.nullValue() else writer.beginObject().endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemPrice)"
}
