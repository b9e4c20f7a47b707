/*
 * Moshi adapter for the outer wrapper. fromJson reads an optional "tabs" array of filter
 * responses, passing each element to the nested response adapter, and skips all other keys. Unlike
 * the sibling adapters, it has no presence or null check, so both {} and {"tabs":null} give a
 * wrapper whose tabs is null. toJson always writes the "tabs" key.
 */
package de.fenrorel.lounge.filters.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import reflect.TypeFactory;

import util.Strings;

public final class BlendedCrossCampaignFilterWrapperResponseJsonAdapter extends JsonAdapter {

  private final JsonReader.Options options;

  private final JsonAdapter
    nullableListOfBlendedCrossCampaignFilterResponseAdapter;

  public BlendedCrossCampaignFilterWrapperResponseJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options
      .of("tabs");
    JsonAdapter adapter = moshi.adapter(
      TypeFactory.newParameterizedType(List.class, BlendedCrossCampaignFilterResponse.class), EmptySet.INSTANCE, "tabs");
    this.nullableListOfBlendedCrossCampaignFilterResponseAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List tabs = null;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        // If "tabs" appears more than once, each occurrence overwrites the last, so the final one
        // wins.
        if (index == 0) {
          tabs = (List) this.nullableListOfBlendedCrossCampaignFilterResponseAdapter
            .fromJson(reader);
        }
      } else {
        // Unmatched names are not consumed by selectName, so both the name and its value must be
        // skipped here.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // No validation is done here: tabs is whatever the last "tabs" member produced, or null if
    // there was none.
    return new BlendedCrossCampaignFilterWrapperResponse(tabs);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    BlendedCrossCampaignFilterWrapperResponse value_ = (BlendedCrossCampaignFilterWrapperResponse) value;
    if (value_ == null) {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("tabs");
    this.nullableListOfBlendedCrossCampaignFilterResponseAdapter.toJson(writer, value_.getTabs());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 63 is the label's length: 21 for the prefix, 41 for the class name and 1 for ")".
    return Strings.buildString(63, "GeneratedJsonAdapter(BlendedCrossCampaignFilterWrapperResponse)", "toString(...)");
  }
}
