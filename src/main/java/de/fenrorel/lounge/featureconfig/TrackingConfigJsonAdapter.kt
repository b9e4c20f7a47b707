/*
 * Reads and writes TrackingConfig as a JSON object with one boolean, enabled. fromJson walks the
 * object's names, keeps enabled and skips every other name with its value. toJson always writes
 * that single field.
 */
package de.fenrorel.lounge.featureconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingConfigJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingConfig>() {
    private val options = JsonReader.Options.of("enabled")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): TrackingConfig {
        var isEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "enabled" may be absent, but an explicit null is an error.
                0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "enabled", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent enabled yields the default: {} and {"other":1} both give isEnabled true, while
        // {"enabled":false} gives false.
        return if (isEnabled == null) TrackingConfig() else TrackingConfig(isEnabled)
    }

    override fun toJson(writer: JsonWriter, value: TrackingConfig?) {
        if (value == null) {
            // Null is rejected here; callers that may pass null wrap the adapter with nullSafe(),
            // which writes a JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrackingConfig)"
}
