/*
 * Reads and writes TabbedCrossCampaignFilterWrapperResponse as a JSON object whose only field is
 * "tabs". Both directions go through one list adapter that Moshi looks up once, at construction.
 * fromJson ignores unknown keys, and it fails when "tabs" is null or absent.
 */
package de.fenrorel.lounge.ccf.data.model

import com.squareup.moshi.internal.Util

import json.SkipBadElementsInstance

import com.bumptech.glide.d_2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TabbedCrossCampaignFilterWrapperResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TabbedCrossCampaignFilterWrapperResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tabs")

    /**
     * The list adapter is looked up with an annotation qualifier built from
     * SkipBadElementsInstance, so any qualifier-specific handling of the elements happens inside
     * that adapter.
     */
    private val listOfCrossCampaignTabContentResponseAtSkipBadElementsAdapter: JsonAdapter<List<CrossCampaignTabContentResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, CrossCampaignTabContentResponse::class.java), d_2.r(SkipBadElementsInstance(10)), "tabs")

    override fun fromJson(reader: JsonReader): TabbedCrossCampaignFilterWrapperResponse {
        var tabs: List<CrossCampaignTabContentResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 when the name is "tabs". It returns -1 for any other name, and
            // that key and its value are skipped. If "tabs" appears more than once, the last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here through unexpectedNull. A missing key instead
                // gets past the loop and fails at construction through missingProperty.
                0 -> tabs = listOfCrossCampaignTabContentResponseAtSkipBadElementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs", "tabs", reader)
            }
        }
        reader.endObject()
        return TabbedCrossCampaignFilterWrapperResponse(
             tabs ?: throw Util.missingProperty("tabs", "tabs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TabbedCrossCampaignFilterWrapperResponse?) {
        // A null value fails here, so nullable values must go through the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tabs")
        listOfCrossCampaignTabContentResponseAtSkipBadElementsAdapter.toJson(writer, value_.tabs)
        writer.endObject()
    }

    /**
     * The capacity of 62 only presizes the builder and does not limit the text.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("TabbedCrossCampaignFilterWrapperResponse").append(')')
    }
}
