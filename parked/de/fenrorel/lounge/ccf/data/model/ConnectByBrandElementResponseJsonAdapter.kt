/*
 * Converts ConnectByBrandElementResponse to and from JSON by matching the two field names against
 * preset options. Values are handed to Moshi adapters for nullable strings and string lists, and
 * the required list is checked once the whole object has been read.
 */
package de.fenrorel.lounge.ccf.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.Types

import com.squareup.moshi.internal.Util

class ConnectByBrandElementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectByBrandElementResponse>() {
  /**
   * The option order sets the indexes handled in fromJson: 0 is icon_url and 1 is
   * filter_categories.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "filter_categories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "categories")

  /**
   * The capacity 51 equals the length of the appended text.
   */
  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(ConnectByBrandElementResponse)") }

  override fun fromJson(reader: JsonReader): ConnectByBrandElementResponse {
    var iconUrl: String? = null
    var categories: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any name not in options. A repeated name overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> iconUrl = nullableStringAdapter.fromJson(reader)
        // An explicit null for filter_categories fails at once, while an absent key fails only
        // after the object ends.
        1 -> categories = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "filter_categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"filter_categories":["a"],"x":1} yields iconUrl null and categories ["a"],
    // with x skipped.
    return ConnectByBrandElementResponse(
        iconUrl = iconUrl,
        categories = categories ?: throw Util.missingProperty("categories", "filter_categories",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConnectByBrandElementResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("filter_categories")
    listOfStringAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
