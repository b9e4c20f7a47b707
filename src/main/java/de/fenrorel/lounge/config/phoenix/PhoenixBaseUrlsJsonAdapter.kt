/*
 * Converts PhoenixBaseUrls to and from JSON objects with Moshi. fromJson reads the known keys into
 * local nullable variables and clears one mask bit for each key it finds. It then builds the
 * object directly when all fifteen keys were present. Otherwise it uses Kotlin's synthetic
 * default-argument constructor, and the mask tells that constructor which parameters get defaults.
 * toJson writes every field back in a fixed order, and one index per field ties the options list,
 * the when branches and the mask bits together, so all three must change together.
 */
package de.fenrorel.lounge.config.phoenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PhoenixBaseUrlsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoenixBaseUrls>() {

    /**
     * A key's position in this list is the index selectName returns and the mask bit it clears.
     * For example, "auth" is index 0 and bit 0, and "return" is index 10 and bit 10 (0xfffffbff).
     * The order must match the when branches and the constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth", "catalog", "checkout", "customer",
        "order", "recommendation", "pushTokenManager", "stockcart", "myLounge",
        "personalDetails", "return", "pseudonymization", "plusMembership", "search", "mobileApi")

    /**
     * One String adapter with no qualifier annotations handles all fifteen fields, for both
     * reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "auth")

    @Volatile
    private var constructorCache: Constructor<PhoenixBaseUrls>? = null

    /**
     * Expects the reader to be at the start of a JSON object. Unknown keys are skipped, a JSON
     * null for any known key throws, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PhoenixBaseUrls {
        var auth: String? = null
        var catalog: String? = null
        var checkout: String? = null
        var customer: String? = null
        var order: String? = null
        var recommendation: String? = null
        var pushTokenManager: String? = null
        var stockcart: String? = null
        var myLounge: String? = null
        var personalDetails: String? = null
        var returns: String? = null
        var pseudonymization: String? = null
        var plusMembership: String? = null
        var search: String? = null
        var mobileApi: String? = null
        reader.beginObject()
        // A cleared bit marks a field read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        // Each pass consumes one name and its value; the loop stops at the object's closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 and left the name unconsumed, so both the name and
                    // its value are skipped and keys this class doesn't model are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null makes the adapter return null. That null becomes an exception
                    // naming the property and its key, so the default is not used in that case.
                    auth = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("auth", "auth", reader)
                    // Clears only bit 0: -1 and 0xfffffffe gives 0xfffffffe. The other branches
                    // clear bits 1 to 14 the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    catalog = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("catalog", "catalog", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    checkout = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("checkout", "checkout", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    customer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customer", "customer", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    order = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("order", "order", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    recommendation = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recommendation", "recommendation", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    pushTokenManager = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pushTokenManager", "pushTokenManager", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    stockcart = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stockcart", "stockcart", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    myLounge = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("myLounge", "myLounge", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    personalDetails = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("personalDetails", "personalDetails", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // The property is returns but the JSON key is "return", so the error names
                    // both.
                    returns = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("returns", "return", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    pseudonymization = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pseudonymization", "pseudonymization", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    plusMembership = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plusMembership", "plusMembership", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    search = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("search", "search", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    mobileApi = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mobileApi", "mobileApi", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 has bits 0 to 14 clear, which means all fifteen keys were read. The plain
        // constructor can then run, and every !! succeeds. If only "auth" was read, the mask is
        // 0xfffffffe and the reflective path runs instead.
        return if (mask0 == 0xffff8000.toInt()) {
            PhoenixBaseUrls(
                auth = auth!!,
                catalog = catalog!!,
                checkout = checkout!!,
                customer = customer!!,
                order = order!!,
                recommendation = recommendation!!,
                pushTokenManager = pushTokenManager!!,
                stockcart = stockcart!!,
                myLounge = myLounge!!,
                personalDetails = personalDetails!!,
                returns = returns!!,
                pseudonymization = pseudonymization!!,
                plusMembership = plusMembership!!,
                search = search!!,
                mobileApi = mobileApi!!
            )
        } else {
            // Kotlin compiles a constructor with default arguments into one that takes the fifteen
            // values, an int mask and a DefaultConstructorMarker. Each set bit makes it use the
            // default for that parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PhoenixBaseUrls> =
                this.constructorCache ?: PhoenixBaseUrls::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stored after the first lookup so that later reads with missing keys skip the
                    // reflective search.
                    this.constructorCache = it
                }
            // Fields that were not read are passed as null, and the constructor ignores them
            // because their mask bits are still set. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                auth, catalog, checkout, customer,
                order, recommendation, pushTokenManager, stockcart, myLounge,
                personalDetails, returns, pseudonymization, plusMembership, search,
                mobileApi, mask0, null
            )
        }
    }

    /**
     * Writes all fifteen fields every time, defaults included, in the same order as the options
     * list.
     */
    override fun toJson(writer: JsonWriter, value: PhoenixBaseUrls?) {
        if (value == null) {
            // A null value is refused; as the message says, callers that need null output wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth")
        this.stringAdapter.toJson(writer, value.auth)
        writer.name("catalog")
        this.stringAdapter.toJson(writer, value.catalog)
        writer.name("checkout")
        this.stringAdapter.toJson(writer, value.checkout)
        writer.name("customer")
        this.stringAdapter.toJson(writer, value.customer)
        writer.name("order")
        this.stringAdapter.toJson(writer, value.order)
        writer.name("recommendation")
        this.stringAdapter.toJson(writer, value.recommendation)
        writer.name("pushTokenManager")
        this.stringAdapter.toJson(writer, value.pushTokenManager)
        writer.name("stockcart")
        this.stringAdapter.toJson(writer, value.stockcart)
        writer.name("myLounge")
        this.stringAdapter.toJson(writer, value.myLounge)
        writer.name("personalDetails")
        this.stringAdapter.toJson(writer, value.personalDetails)
        // returns is written under "return" to match the key fromJson reads at index 10.
        writer.name("return")
        this.stringAdapter.toJson(writer, value.returns)
        writer.name("pseudonymization")
        this.stringAdapter.toJson(writer, value.pseudonymization)
        writer.name("plusMembership")
        this.stringAdapter.toJson(writer, value.plusMembership)
        writer.name("search")
        this.stringAdapter.toJson(writer, value.search)
        writer.name("mobileApi")
        this.stringAdapter.toJson(writer, value.mobileApi)
        writer.endObject()
    }

    /**
     * Gives the adapter a fixed name when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PhoenixBaseUrls)"
}
