/*
 * Reads and writes an Image as a JSON object with the single key "url", through Moshi's streaming
 * reader and writer, and hands the value itself to Moshi's own nullable String adapter.
 */
package de.fenrorel.lounge.plusmembership.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    private val options = JsonReader.Options.of("url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): Image {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "url" and -1 for any other key; other keys are skipped with
            // their values, so extra fields are ignored and a missing or null url leaves url null.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Image(url)
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Image)"
}
