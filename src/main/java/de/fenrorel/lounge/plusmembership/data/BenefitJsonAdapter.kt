/*
 * Converts Benefit to and from a JSON object whose keys follow the snake_case names, handing each
 * value to Moshi adapters. fromJson walks the object once, rejects an explicit null for title,
 * description or highlighted, skips unknown keys and records in a bitmask which optional keys
 * appeared. After the object closes, required values are checked for absence and the mask chooses
 * between the direct constructor and the reflected default-arguments one. toJson writes every
 * property in a fixed order and refuses a null Benefit.
 */
package de.fenrorel.lounge.plusmembership.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitJsonAdapter(moshi: Moshi) : JsonAdapter<Benefit>() {
    @Volatile
    private var constructorRef: Constructor<Benefit>? = null
    /**
     * Positions here are the indices matched in fromJson; reordering this list without reordering
     * the when branches would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "title", "subtitle", "description", "availability", "highlighted",
        "primary_image", "secondary_image", "benefit_colors",
    )
    /**
     * One non-null String adapter serves both title and description, and one nullable Image
     * adapter serves both images.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "subtitle")
    private val nullableBenefitAvailabilityAdapter =
        moshi.adapter<BenefitAvailability?>(BenefitAvailability::class.java, emptySet(), "availability")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "highlighted")
    private val nullableImageAdapter = moshi.adapter<Image?>(Image::class.java, emptySet(), "primaryImage")
    private val nullableColorsAdapter = moshi.adapter<Colors?>(Colors::class.java, emptySet(), "benefitColors")

    override fun fromJson(reader: JsonReader): Benefit {
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var availability: BenefitAvailability? = null
        var highlighted: Boolean? = null
        var primaryImage: Image? = null
        var secondaryImage: Image? = null
        var benefitColors: Colors? = null
        // A cleared bit marks an optional property read from JSON; set bits take the constructor's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here; an absent key is caught
                // later by missingProperty. Required fields clear no mask bit.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    // Each optional field clears the bit at its constructor parameter position:
                    // subtitle 1, availability 3, primary image 5, secondary image 6, colors 7.
                    mask = mask and 2.inv()
                }
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader,
                )

                3 -> {
                    availability = nullableBenefitAvailabilityAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> highlighted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "highlighted",
                    "highlighted",
                    reader,
                )

                5 -> {
                    primaryImage = nullableImageAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    secondaryImage = nullableImageAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    benefitColors = nullableColorsAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -235 is -1 with bits 1, 3, 5, 6 and 7 cleared (2+8+32+64+128 = 234), so it holds only
        // when all five optional keys appeared; if benefit_colors is missing the mask is -107 and
        // the reflective path lets its default apply.
        if (mask == -235) {
            return Benefit(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle,
                description = description ?: throw Util.missingProperty("description", "description", reader),
                availability = availability,
                highlighted = highlighted ?: throw Util.missingProperty("highlighted", "highlighted", reader),
                primaryImage = primaryImage,
                secondaryImage = secondaryImage,
                benefitColors = benefitColors,
            )
        }
        // Kotlin's synthetic default-arguments constructor takes the eight properties, then the
        // int mask, then a marker; it is looked up once and cached in constructorRef.
        val localConstructor = constructorRef ?: Benefit::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            BenefitAvailability::class.java,
            Boolean::class.javaPrimitiveType,
            Image::class.java,
            Image::class.java,
            Colors::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Required values are checked again on this path, so a missing title, description or
        // highlighted throws before the instance is created.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            subtitle,
            description ?: throw Util.missingProperty("description", "description", reader),
            availability,
            highlighted ?: throw Util.missingProperty("highlighted", "highlighted", reader),
            primaryImage,
            secondaryImage,
            benefitColors,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Benefit?) {
        // A null Benefit can only be written through Moshi's nullSafe wrapper; called directly,
        // this throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("availability")
        nullableBenefitAvailabilityAdapter.toJson(writer, value.availability)
        writer.name("highlighted")
        booleanAdapter.toJson(writer, value.highlighted)
        writer.name("primary_image")
        nullableImageAdapter.toJson(writer, value.primaryImage)
        writer.name("secondary_image")
        nullableImageAdapter.toJson(writer, value.secondaryImage)
        writer.name("benefit_colors")
        nullableColorsAdapter.toJson(writer, value.benefitColors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Benefit)"
}
