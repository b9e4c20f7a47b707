/*
 * Reads and writes TabItem with Moshi's streaming API. fromJson matches each key by its index in
 * options and skips unknown keys. type and title must be present and non-null; subtitle may be
 * null or absent. toJson always writes all three keys, including a null subtitle.
 */
package data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TabItemJsonAdapter(moshi: Moshi) : JsonAdapter<TabItem>() {
    /**
     * selectName returns the key's index here: 0 for type, 1 for title, 2 for subtitle, and -1 for
     * any other key.
     */
    private val options = JsonReader.Options.of("type", "title", "subtitle")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")

    override fun fromJson(reader: JsonReader): TabItem {
        var type: String? = null
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws unexpectedNull, as opposed to
                // missingProperty for an absent key.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and then its value are skipped, so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked after the whole object has been read. For example,
        // {"type":"HEADER"} reaches here with title null and throws missingProperty for title.
        return TabItem(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
        )
    }

    override fun toJson(writer: JsonWriter, value: TabItem?) {
        // A null top-level value cannot be written directly; the adapter must be wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TabItem)"
}
