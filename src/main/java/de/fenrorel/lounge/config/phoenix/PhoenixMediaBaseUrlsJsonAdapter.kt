/*
 * Reads and writes PhoenixMediaBaseUrls, an object of three string properties, with Moshi.
 * fromJson matches each key against the options table and reads its value with the shared String
 * adapter. It clears one bit in a mask per key found. It then calls the plain constructor when all
 * three keys arrived, or a cached reflective constructor when some are missing. toJson writes all
 * three back in a fixed order.
 */
package de.fenrorel.lounge.config.phoenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoenixMediaBaseUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<PhoenixMediaBaseUrls>() {
    /**
     * Each name's index must match its branch in fromJson: 0 is articleImagePath, 1 is videos and
     * 2 is videoThumbnails.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("articleImagePath", "videos", "videoThumbnails")

    /**
     * One String adapter serves all three properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "articleImagePath")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, each
     * just does its own lookup and the last write is kept.
     */
    @Volatile
    private var constructorCache: Constructor<PhoenixMediaBaseUrls>? = null

    override fun fromJson(reader: JsonReader): PhoenixMediaBaseUrls {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        var articleImagePath: String? = null
        var videos: String? = null
        var videoThumbnails: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than being stored, so a property whose bit is
                    // cleared is never null.
                    articleImagePath = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("articleImagePath", "articleImagePath", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    videos = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("videos", "videos", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    videoThumbnails = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("videoThumbnails", "videoThumbnails", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key not in options; its name and value are both
                    // skipped so extra fields don't fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, meaning all three keys were seen, so
        // the !! assertions hold. If only "videos" was seen, the mask is -1 and not 2, which is
        // 0xfffffffd, so control takes the else branch.
        return if (mask0 == 0xfffffff8.toInt()) {
            PhoenixMediaBaseUrls(articleImagePath!!, videos!!,
                videoThumbnails!!
            )
        } else {
            // Under Kotlin's default-argument convention, this constructor takes the three values,
            // the mask and a marker, and each set bit selects the declared default for a parameter
            // that was passed as null.
            val localConstructor: Constructor<PhoenixMediaBaseUrls> = constructorCache ?:
            PhoenixMediaBaseUrls::class.java.getDeclaredConstructor(String::class.java,String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
            localConstructor.newInstance(
                articleImagePath,
                videos,
                videoThumbnails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PhoenixMediaBaseUrls?) {
        // Only non-null values can be written; callers that need null support must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articleImagePath")
        stringAdapter.toJson(writer, value.articleImagePath)
        writer.name("videos")
        stringAdapter.toJson(writer, value.videos)
        writer.name("videoThumbnails")
        stringAdapter.toJson(writer, value.videoThumbnails)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhoenixMediaBaseUrls)"
}
