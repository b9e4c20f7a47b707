/*
 * Converts CancellationArticleDetail to and from JSON. fromJson reads the three names by option
 * index into nullable locals and skips unknown names, then enforces the required id and accepted
 * once the object closes. toJson writes all three fields in a fixed order.
 */
package de.fenrorel.lounge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CancellationArticleDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CancellationArticleDetail>() {
  /**
   * Indexes 0, 1 and 2 in fromJson follow this order.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "accepted", "details")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "accepted")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "details")

  /**
   * The capacity 47 equals the length of the appended text.
   */
  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(CancellationArticleDetail)") }

  override fun fromJson(reader: JsonReader): CancellationArticleDetail {
    var id: String? = null
    var accepted: Boolean? = null
    var details: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or accepted throws right away, naming both the property and its JSON
        // key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted",
            "accepted", reader)
        // details accepts null, so an explicit null and an absent key both give null.
        2 -> details = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"7","accepted":false} yields id "7", accepted false and details null.
    // Without "accepted", it throws a missing-property error.
    return CancellationArticleDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader),
        details = details
    )
  }

  override fun toJson(writer: JsonWriter, value: CancellationArticleDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("accepted")
    booleanAdapter.toJson(writer, value.accepted)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value.details)
    writer.endObject()
  }
}
