/*
 * Reads and writes Colors as a JSON object with background_color and foreground_color keys, both
 * handled by one nullable String adapter. fromJson records in a bitmask which keys were read and
 * then builds Colors directly or through the reflected default-arguments constructor.
 */
package de.fenrorel.lounge.plusmembership.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ColorsJsonAdapter(moshi: Moshi) : JsonAdapter<Colors>() {
    /**
     * Cached reflected constructor, volatile so a value set on one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Colors>? = null
    private val options = JsonReader.Options.of("background_color", "foreground_color")
    /**
     * Serves both colour fields when reading and when writing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "backgroundColor")

    override fun fromJson(reader: JsonReader): Colors {
        var backgroundColor: String? = null
        var foregroundColor: String? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    foregroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -4, the case where both keys appeared; an object with only
        // background_color leaves -2 and goes through the reflective constructor.
        if (mask == -4) {
            return Colors(
                backgroundColor = backgroundColor,
                foregroundColor = foregroundColor,
            )
        }
        val localConstructor = constructorRef ?: Colors::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Passes the mask so Kotlin applies the declared default to each parameter whose bit is
        // still set, with null as the marker argument.
        return localConstructor.newInstance(backgroundColor, foregroundColor, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Colors?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("foreground_color")
        nullableStringAdapter.toJson(writer, value.foregroundColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Colors)"
}
