/*
 * Reads and writes ConfigoAbTestsConfig as a JSON object with two names. fromJson records in a bit
 * mask which names appeared. When any name is missing, it calls the Kotlin default-arguments
 * constructor, found by reflection, so the data class defaults apply.
 */
package de.fenrorel.lounge.abtesting.configo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigoAbTestsConfigJsonAdapter constructor(moshi: Moshi) : JsonAdapter<ConfigoAbTestsConfig>() {
    /**
     * The index in this list is what selectName returns below: 0 for the flag, 1 for the id, -1
     * for any other name.
     */
    private val options_: JsonReader.Options = JsonReader.Options.of("configo_ab_tests_enabled", "configo_aa_test_id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAbTestsThroughConfigoEnabled")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "aaTestExperimentProjectId")

    @Volatile
    private var constructorRef: Constructor<ConfigoAbTestsConfig>? = null

    override fun fromJson(reader: JsonReader): ConfigoAbTestsConfig {
        reader.beginObject()
        // All bits set means every parameter still takes its default; bit 0 stands for the flag
        // and bit 1 for the id.
        var mask = -1
        var isAbTestsThroughConfigoEnabled = false
        var aaTestExperimentProjectId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options_)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys in the
                    // object are ignored.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // A JSON null for the flag is an error, unlike the id below, which may be
                    // null.
                    isAbTestsThroughConfigoEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAbTestsThroughConfigoEnabled", "configo_ab_tests_enabled", reader)
                    mask = mask and 1.inv()
                    continue
                }
                1 -> {
                    aaTestExperimentProjectId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                    continue
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed.
        if (mask == -4) {
            return ConfigoAbTestsConfig(
                isAbTestsThroughConfigoEnabled = isAbTestsThroughConfigoEnabled,
                aaTestExperimentProjectId = aaTestExperimentProjectId
            )
        }
        val localConstructor: Constructor<ConfigoAbTestsConfig>? = constructorRef
        return if (localConstructor == null) {
            // Synthetic signature: the two properties, the int mask and a marker passed as null.
            // For example, if only the flag is present, mask is -2; bit 1 stays set, so the id
            // defaults to null.
            val constructor = ConfigoAbTestsConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(isAbTestsThroughConfigoEnabled, aaTestExperimentProjectId, mask, null)
        } else {
            localConstructor.newInstance(isAbTestsThroughConfigoEnabled, aaTestExperimentProjectId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfigoAbTestsConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configo_ab_tests_enabled")
        booleanAdapter.toJson(writer, value.isAbTestsThroughConfigoEnabled)
        writer.name("configo_aa_test_id")
        stringAdapter.toJson(writer, value.aaTestExperimentProjectId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigoAbTestsConfig)"
}
