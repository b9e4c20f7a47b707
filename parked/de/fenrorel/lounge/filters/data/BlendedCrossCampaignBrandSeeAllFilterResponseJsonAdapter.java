/*
 * Moshi adapter for the field-less see-all entry. fromJson consumes one whole JSON object, throws
 * away every member in it, and returns a new instance each time. toJson writes only an empty
 * object {}.
 */
package de.fenrorel.lounge.filters.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import util.Strings;

public final class BlendedCrossCampaignBrandSeeAllFilterResponseJsonAdapter extends JsonAdapter {

  private final JsonReader.Options options;

  public BlendedCrossCampaignBrandSeeAllFilterResponseJsonAdapter(Moshi moshi) {
    // The empty key table makes selectName return -1 for every name, so the loop below skips every
    // member.
    this.options = JsonReader.Options
      .of();
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName does not consume an unmatched name. Skipping both the name and its value keeps
      // the reader moving; without that, hasNext would keep seeing the same member.
      if (reader.selectName(this.options) == -1) {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    return new BlendedCrossCampaignBrandSeeAllFilterResponse();
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    BlendedCrossCampaignBrandSeeAllFilterResponse value_ = (BlendedCrossCampaignBrandSeeAllFilterResponse) value;
    if (value_ == null) {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 67 is the label's length: 21 characters of prefix, 45 of class name and 1 for the
    // parenthesis.
    return Strings.buildString(67, "GeneratedJsonAdapter(BlendedCrossCampaignBrandSeeAllFilterResponse)", "toString(...)");
  }
}
