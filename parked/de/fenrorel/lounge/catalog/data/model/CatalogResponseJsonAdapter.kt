/*
 * Converts CatalogResponse to and from JSON with Moshi, mapping the articles property to the key
 * configs. fromJson walks the object's keys and hands each value to a delegate adapter built once
 * in the constructor. It also records in a bit mask whether nextCursor, the only defaulted
 * parameter, was seen. If it was, the data class constructor runs directly; otherwise a reflective
 * constructor is looked up once, cached, and told through the mask to supply the default.
 */
package de.fenrorel.lounge.catalog.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import de.fenrorel.lounge.article.data.model.ArticleResponse

import java.lang.reflect.Constructor

internal class CatalogResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogResponse>() {
    /**
     * Order matters: selectName returns 0 for nextCursor and 1 for configs, which the when in
     * fromJson branches on; unmatched keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nextCursor", "configs")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextCursor")
    private val listOfArticleResponseAdapter: JsonAdapter<List<ArticleResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ArticleResponse::class.java),
        emptySet(),
        "articles"
    )

    /**
     * Concurrent first calls may each look the constructor up, and the last write is kept; the
     * results are equal either way.
     */
    @Volatile
    private var constructorRef: Constructor<CatalogResponse>? = null

    override fun fromJson(reader: JsonReader): CatalogResponse {
        reader.beginObject()
        var nextCursor: String? = null
        var articles: List<ArticleResponse>? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // An explicit null for configs fails here with unexpectedNull, while a missing
                // configs key fails later with missingProperty.
                1 -> articles = listOfArticleResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("articles", "configs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with nextCursor present, mask0 is ~1 and the plain constructor runs. With it
        // absent, mask0 stays -1, bit 0 stays set, and the synthetic constructor substitutes null.
        if (mask0 == 1.inv()) {
            return CatalogResponse(
                nextCursor = nextCursor,
                articles = articles ?: throw Util.missingProperty("articles", "configs", reader)
            )
        }
        // Let the synthetic constructor fill in the missing default values.
        val localConstructor: Constructor<CatalogResponse> = this.constructorRef
            ?: CatalogResponse::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            nextCursor,
            articles ?: throw Util.missingProperty("articles", "configs", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CatalogResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextCursor")
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.name("configs")
        listOfArticleResponseAdapter.toJson(writer, value.articles)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CatalogResponse").append(')')
    }
}
