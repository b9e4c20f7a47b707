/*
 * Reads and writes Options as a JSON object whose keys match the @Json names on the data class.
 * fromJson walks the object once, hands each known key's value to a shared Boolean or String
 * adapter, and records which keys it saw in a bit mask. If all three keys were seen, it calls the
 * normal constructor. Otherwise it uses the Kotlin synthetic defaults constructor, so missing keys
 * get the class defaults. toJson always writes all three keys in a fixed order.
 */
package de.fenrorel.lounge.mylounge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionsJsonAdapter(moshi: Moshi) : JsonAdapter<Options>() {

    // Synthetic defaults constructor of Options, resolved on first use.
    @Volatile
    private var constructorRef: Constructor<Options>? = null

    /**
     * The order of these names fixes the indices that selectName returns, so it must stay in step
     * with the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "shortenDelivery",
            "appendBrandname",
            "deliveryPromiseType"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShortenDelivery")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryPromiseType")

    override fun fromJson(reader: JsonReader): Options {

        var isShortenDelivery: Boolean? = null
        var appendBrandName: Boolean? = null
        var deliveryPromiseType: String? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isShortenDelivery = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    appendBrandName = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    deliveryPromiseType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared means 0xfffffff8, so every argument came from the JSON and no
        // defaults are needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return Options(
                isShortenDelivery = isShortenDelivery,
                appendBrandName = appendBrandName,
                deliveryPromiseType = deliveryPromiseType
            )
        } else {
            val localConstructor: Constructor<Options> = this.constructorRef
                ?: Options::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults.
            // For example, if only appendBrandname was present, the mask is 0xfffffffd, and bits 0
            // and 2 stay set so those two properties take their defaults. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                isShortenDelivery,
                appendBrandName,
                deliveryPromiseType,
                mask0,
                null
            )
        }
    }

    /**
     * Keys are written even when their value is null; whether nulls reach the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Options?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("shortenDelivery")
        nullableBooleanAdapter.toJson(writer, value.isShortenDelivery)
        writer.name("appendBrandname")
        nullableBooleanAdapter.toJson(writer, value.appendBrandName)
        writer.name("deliveryPromiseType")
        nullableStringAdapter.toJson(writer, value.deliveryPromiseType)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of "GeneratedJsonAdapter(Options)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Options").append(')')
    }
}
