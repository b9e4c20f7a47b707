/*
 * Converts Cursor to and from a JSON object with a single cursor key, using Moshi's String adapter
 * for the value. Because the property has no default, neither a mask nor a reflective constructor
 * is needed.
 */
package de.fenrorel.lounge.catalog.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CursorJsonAdapter(moshi: Moshi) : JsonAdapter<Cursor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cursor")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cursor")

    override fun fromJson(reader: JsonReader): Cursor {
        reader.beginObject()
        var cursor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails at once with unexpectedNull, while an absent key leaves
                // cursor null and fails after endObject with missingProperty.
                0 -> cursor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cursor", "cursor", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Cursor(cursor = cursor ?: throw Util.missingProperty("cursor", "cursor", reader))
    }

    override fun toJson(writer: JsonWriter, value: Cursor?) {
        // Writing a null Cursor throws, so callers that need to write nulls must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cursor")
        stringAdapter.toJson(writer, value.cursor)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Cursor").append(')')
    }
}
