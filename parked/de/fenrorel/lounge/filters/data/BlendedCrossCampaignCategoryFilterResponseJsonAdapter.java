/*
 * Moshi adapter that converts BlendedCrossCampaignCategoryFilterResponse to and from a JSON object
 * with the string keys title, id and image. One String adapter is built in the constructor and
 * used for all three fields. fromJson requires every key to be present and non-null, and rejects
 * the object otherwise. toJson writes the keys in the same order as the key table.
 */
package de.fenrorel.lounge.filters.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import util.Strings;

public final class BlendedCrossCampaignCategoryFilterResponseJsonAdapter extends JsonAdapter {

  private final JsonReader.Options options;

  private final JsonAdapter stringAdapter;

  public BlendedCrossCampaignCategoryFilterResponseJsonAdapter(Moshi moshi) {
    // The position of each name is the index fromJson branches on: title 0, id 1, image 2.
    this.options = JsonReader.Options
      .of("title", "id", "image");
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    this.stringAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String title = null;
    String id = null;
    String image = null;
    while (reader.hasNext()) {
      // A result of -1 means the name is not in the table; that member is skipped below, so extra
      // keys such as "extra":[1,2] do not cause an error.
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index == 0) {
          title = (String) this.stringAdapter.fromJson(reader);
          // This rejects a key that is present but explicitly null, as in "title":null; a key that
          // never appears falls through to missingProperty after the loop instead.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader);
          } else {
            continue;
          }
        }
        if (index == 1) {
          id = (String) this.stringAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          } else {
            continue;
          }
        }
        if (index == 2) {
          image = (String) this.stringAdapter.fromJson(reader);
          if (image == null) {
            throw Util.unexpectedNull("image", "image", reader);
          } else {
            continue;
          }
        }
        continue;
      }
      reader.skipName();
      reader.skipValue();
    }
    reader.endObject();
    // The missing-key checks run title first, then id, then image, so an object lacking both id
    // and image reports only id.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader);
    } else if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    } else if (image == null) {
      throw Util.missingProperty("image", "image", reader);
    } else {
      return new BlendedCrossCampaignCategoryFilterResponse(title, id, image);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    BlendedCrossCampaignCategoryFilterResponse value_ = (BlendedCrossCampaignCategoryFilterResponse) value;
    if (value_ == null) {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("title");
    this.stringAdapter.toJson(writer, value_.getTitle());
    writer.name("id");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("image");
    this.stringAdapter.toJson(writer, value_.getImage());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 64 is the label's length: 21 for the prefix, 42 for the class name and 1 for ")".
    return Strings.buildString(64, "GeneratedJsonAdapter(BlendedCrossCampaignCategoryFilterResponse)", "toString(...)");
  }
}
