/*
 * Reads and writes Categories JSON with Moshi, where the categories value recurses through Moshi's
 * adapter for a List of Categories. fromJson collects id, name and categories from the object's
 * keys and skips unknown ones. Only categories has a default, so only its presence is tracked in a
 * bit mask. That mask decides between the data class constructor and a cached reflective one that
 * fills in the default.
 */
package de.fenrorel.lounge.catalog.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class CategoriesJsonAdapter(moshi: Moshi) : JsonAdapter<Categories>() {
    /**
     * selectName returns index 0 for id, 1 for name and 2 for categories.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "categories")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableListOfCategoriesAdapter: JsonAdapter<List<Categories>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Categories::class.java), emptySet(), "categories"
    )

    @Volatile
    private var constructorRef: Constructor<Categories>? = null

    override fun fromJson(reader: JsonReader): Categories {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var categories: List<Categories>? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> {
                    categories = nullableListOfCategoriesAdapter.fromJson(reader)
                    // Bit 2 stands for the third constructor parameter, categories; a missing id
                    // or name is simply left null and needs no bit.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON {"id":"a","name":"b"} leaves mask0 at -1, so this test fails and the
        // reflective path runs. Adding a categories key makes mask0 equal ~4 and returns here.
        if (mask0 == 4.inv()) {
            return Categories(id, name, categories)
        }
        // Let the synthetic constructor fill in the missing default values.
        val localConstructor: Constructor<Categories> = this.constructorRef
            ?: Categories::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot, and each set bit in mask0
        // tells the constructor to use the declared default for that parameter.
        return localConstructor.newInstance(id, name, categories, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Categories?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("categories")
        nullableListOfCategoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Categories").append(')')
    }
}
