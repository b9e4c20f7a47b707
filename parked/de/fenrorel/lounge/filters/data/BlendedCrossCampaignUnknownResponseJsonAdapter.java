/*
 * Moshi adapter for the field-less unknown item. fromJson reads past one whole JSON object and
 * ignores its contents, so any object, even {}, yields a new instance. toJson writes an empty
 * object {}.
 */
package de.fenrorel.lounge.filters.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import util.Strings;

public final class BlendedCrossCampaignUnknownResponseJsonAdapter extends JsonAdapter {

  private final JsonReader.Options options;

  public BlendedCrossCampaignUnknownResponseJsonAdapter(Moshi moshi) {
    // With no names in the table, every member read below counts as unknown and is skipped.
    this.options = JsonReader.Options
      .of();
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      // Both skips are needed because a -1 match leaves the name unread; together they move past
      // the whole member, nested objects included.
      if (reader.selectName(this.options) == -1) {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    return new BlendedCrossCampaignUnknownResponse();
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    BlendedCrossCampaignUnknownResponse value_ = (BlendedCrossCampaignUnknownResponse) value;
    if (value_ == null) {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 57 is the label's length: 21 for the prefix, 35 for the class name and 1 for the
    // parenthesis.
    return Strings.buildString(57, "GeneratedJsonAdapter(BlendedCrossCampaignUnknownResponse)", "toString(...)");
  }
}
