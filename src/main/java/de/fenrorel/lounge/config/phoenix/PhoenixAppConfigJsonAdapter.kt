/*
 * Reads and writes PhoenixAppConfig as a JSON object through Moshi. fromJson walks the object's
 * keys and hands each known value to a sub-adapter built once in the constructor. For each key it
 * reads, it clears one bit in a mask. If all eleven keys were present, it calls the constructor
 * directly. Otherwise it passes the mask to the reflective default-arguments constructor, so
 * missing fields take the data class defaults.
 */
package de.fenrorel.lounge.config.phoenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoenixAppConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoenixAppConfig>() {
    /**
     * Key order here fixes the indices that selectName returns. The branches in fromJson and the
     * mask bits depend on it: index n maps to bit 1 shl n, so reordering means changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "shutdown",
            "maintenance",
            "customerCareEmail",
            "phoenixUrls",
            "mediaUrls",
            "isAppVersionSupported",
            "isConfigoEnabled",
            "webViewUrls",
            "debugConfigNonce",
            "isOctopusEnabled",
            "isOsSupported",
        )

    /**
     * Boxed Boolean adapter, shared by shutdown and maintenance, so a JSON null reads back as
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shutdown")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerCareEmail")

    private val phoenixBaseUrlsAdapter: JsonAdapter<PhoenixBaseUrls> =
        moshi.adapter(PhoenixBaseUrls::class.java, emptySet(), "phoenixUrls")

    private val mediaBaseUrlsAdapter: JsonAdapter<PhoenixMediaBaseUrls> =
        moshi.adapter(PhoenixMediaBaseUrls::class.java, emptySet(), "mediaUrls")

    /**
     * Primitive boolean adapter, shared by the four non-null flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAppVersionSupported")

    private val webViewUrlsAdapter: JsonAdapter<PhoenixWebViewUrls> =
        moshi.adapter(PhoenixWebViewUrls::class.java, emptySet(), "webViewUrls")

    @Volatile
    private var cachedConstructor: Constructor<PhoenixAppConfig>? = null

    override fun fromJson(reader: JsonReader): PhoenixAppConfig {
        var shutdown: Boolean? = null
        var maintenance: Boolean? = null
        var customerCareEmail: String? = null
        var phoenixUrls: PhoenixBaseUrls? = null
        var mediaUrls: PhoenixMediaBaseUrls? = null
        // These false placeholders only matter when the key is present. A missing key keeps its
        // mask bit set, and the constructor then uses the class default instead, for example true
        // for isAppVersionSupported.
        var isAppVersionSupported: Boolean? = false
        var isConfigoEnabled: Boolean? = false
        var webViewUrls: PhoenixWebViewUrls? = null
        var debugConfigNonce: String? = null
        var isOctopusEnabled: Boolean? = false
        var isOsSupported: Boolean? = false
        // Starts with every bit set. Bit n is cleared when the key at options index n is read, so
        // a bit still set at the end means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, name and value, so extra fields in the
                    // payload don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    shutdown = nullableBooleanAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and its bit stays cleared.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    maintenance = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    customerCareEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    // A non-null object field rejects an explicit JSON null by throwing an
                    // exception that names the field and the reader path. It does not fall back to
                    // the default.
                    phoenixUrls =
                        phoenixBaseUrlsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phoenixUrls", "phoenixUrls", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    mediaUrls =
                        mediaBaseUrlsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mediaUrls", "mediaUrls", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    isAppVersionSupported =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isAppVersionSupported",
                                "isAppVersionSupported",
                                reader,
                            )
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    isConfigoEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isConfigoEnabled",
                                "isConfigoEnabled",
                                reader,
                            )
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    webViewUrls =
                        webViewUrlsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("webViewUrls", "webViewUrls", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    debugConfigNonce = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    isOctopusEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isOctopusEnabled",
                                "isOctopusEnabled",
                                reader,
                            )
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    isOsSupported =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isOsSupported",
                                "isOsSupported",
                                reader,
                            )
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has only its low eleven bits clear, which happens only when every key was
        // read. For example, JSON holding just shutdown and isOsSupported leaves mask0 at
        // 0xfffffbfe and takes the else branch.
        return if (mask0 == 0xfffff800.toInt()) {
            // The non-null assertions hold here because each of these keys was read, and a null
            // value for any of them would already have thrown.
            PhoenixAppConfig(
                shutdown = shutdown,
                maintenance = maintenance,
                customerCareEmail = customerCareEmail,
                phoenixUrls = phoenixUrls!!,
                mediaUrls = mediaUrls!!,
                isAppVersionSupported = isAppVersionSupported!!,
                isConfigoEnabled = isConfigoEnabled!!,
                webViewUrls = webViewUrls!!,
                debugConfigNonce = debugConfigNonce,
                isOctopusEnabled = isOctopusEnabled!!,
                isOsSupported = isOsSupported!!,
            )
        } else {
            // The lookup must match the Kotlin default-arguments constructor: the eleven
            // parameters, then an Int mask, then the marker type. The primitive classes must line
            // up with the non-null Boolean parameters, or getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor
                ?: PhoenixAppConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    PhoenixBaseUrls::class.java,
                    PhoenixMediaBaseUrls::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    PhoenixWebViewUrls::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            // mask0 tells the constructor which positions to replace with defaults, so the
            // placeholders passed in those slots are ignored. The trailing null fills the marker
            // slot.
            localConstructor.newInstance(
                shutdown,
                maintenance,
                customerCareEmail,
                phoenixUrls,
                mediaUrls,
                isAppVersionSupported,
                isConfigoEnabled,
                webViewUrls,
                debugConfigNonce,
                isOctopusEnabled,
                isOsSupported,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PhoenixAppConfig?,
    ) {
        // A null top-level value is refused here; callers who need null output must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order. Nullable fields pass their null on to the
        // nullable adapters instead of being skipped at this level.
        writer.beginObject()
        writer.name("shutdown")
        nullableBooleanAdapter.toJson(writer, value.shutdown)
        writer.name("maintenance")
        nullableBooleanAdapter.toJson(writer, value.maintenance)
        writer.name("customerCareEmail")
        nullableStringAdapter.toJson(writer, value.customerCareEmail)
        writer.name("phoenixUrls")
        phoenixBaseUrlsAdapter.toJson(writer, value.phoenixUrls)
        writer.name("mediaUrls")
        mediaBaseUrlsAdapter.toJson(writer, value.mediaUrls)
        writer.name("isAppVersionSupported")
        booleanAdapter.toJson(writer, value.isAppVersionSupported)
        writer.name("isConfigoEnabled")
        booleanAdapter.toJson(writer, value.isConfigoEnabled)
        writer.name("webViewUrls")
        webViewUrlsAdapter.toJson(writer, value.webViewUrls)
        writer.name("debugConfigNonce")
        nullableStringAdapter.toJson(writer, value.debugConfigNonce)
        writer.name("isOctopusEnabled")
        booleanAdapter.toJson(writer, value.isOctopusEnabled)
        writer.name("isOsSupported")
        booleanAdapter.toJson(writer, value.isOsSupported)
        writer.endObject()
    }

    /**
     * Fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PhoenixAppConfig)"
}
