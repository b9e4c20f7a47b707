/*
 * Reads and writes BenefitAvailability as a JSON object with icon and text keys, handing each
 * value to Moshi's Image and String adapters. fromJson notes which keys appeared and calls the
 * plain constructor when both did, otherwise the Kotlin default-arguments constructor found by
 * reflection.
 */
package de.fenrorel.lounge.plusmembership.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitAvailability>() {
    /**
     * Reflected constructor cached after first use; volatile so other threads see it, and a race
     * only looks it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<BenefitAvailability>? = null
    /**
     * The order here is what selectName returns: 0 for icon, 1 for text, -1 for any other key.
     */
    private val options = JsonReader.Options.of("icon", "text")
    private val nullableImageAdapter = moshi.adapter<Image?>(Image::class.java, emptySet(), "icon")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): BenefitAvailability {
        var icon: Image? = null
        var text: String? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    icon = nullableImageAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read; with only icon present
        // the mask stays -2 and the reflective path runs so text takes its default.
        if (mask == -4) {
            return BenefitAvailability(
                icon = icon,
                text = text,
            )
        }
        val localConstructor = constructorRef ?: BenefitAvailability::class.java.getDeclaredConstructor(
            Image::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Arguments are the two values, the mask of defaulted parameters and a null marker filling
        // the synthetic constructor's last slot.
        return localConstructor.newInstance(icon, text, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: BenefitAvailability?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableImageAdapter.toJson(writer, value.icon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BenefitAvailability)"
}
