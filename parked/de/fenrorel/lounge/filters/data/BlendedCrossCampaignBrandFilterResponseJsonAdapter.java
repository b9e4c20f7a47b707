/*
 * Moshi adapter that reads and writes BlendedCrossCampaignBrandFilterResponse as a JSON object
 * with three string members. The constructor builds the key table and a single String adapter that
 * all three fields share. fromJson matches each key by its position in that table, and toJson
 * writes the keys back in the same order. Every key is required, and none may hold a JSON null.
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

public final class BlendedCrossCampaignBrandFilterResponseJsonAdapter extends JsonAdapter {

  private final JsonReader.Options options;

  private final JsonAdapter stringAdapter;

  public BlendedCrossCampaignBrandFilterResponseJsonAdapter(Moshi moshi) {
    // The order here fixes the indexes fromJson tests: 0 is brand_name, 1 is brand_code and 2 is
    // image.
    this.options = JsonReader.Options
      .of("brand_name", "brand_code", "image");
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "brandName");
    this.stringAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String brandName = null;
    String brandCode = null;
    String image = null;
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name it does not know; in the
      // -1 case the name is left unread, so the skipName and skipValue below are needed to move
      // past it. For {"brand_name":"A","x":1}, "x" is skipped and reading goes on.
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index == 0) {
          brandName = (String) this.stringAdapter.fromJson(reader);
          // An explicit JSON null fails here at once through unexpectedNull, which is a different
          // error from a key that is simply absent; absent keys are caught only after the loop.
          if (brandName == null) {
            throw Util.unexpectedNull("brandName", "brand_name", reader);
          } else {
            continue;
          }
        }
        if (index == 1) {
          brandCode = (String) this.stringAdapter.fromJson(reader);
          if (brandCode == null) {
            throw Util.unexpectedNull("brandCode", "brand_code", reader);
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
    // Any key never seen is still null at this point. The checks run in the order brand_name,
    // brand_code, image, so only the first missing key is reported; for {"image":"i"}, the error
    // names brandName.
    if (brandName == null) {
      throw Util.missingProperty("brandName", "brand_name", reader);
    } else if (brandCode == null) {
      throw Util.missingProperty("brandCode", "brand_code", reader);
    } else if (image == null) {
      throw Util.missingProperty("image", "image", reader);
    } else {
      return new BlendedCrossCampaignBrandFilterResponse(brandName, brandCode, image);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    BlendedCrossCampaignBrandFilterResponse value_ = (BlendedCrossCampaignBrandFilterResponse) value;
    if (value_ == null) {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("brand_name");
    this.stringAdapter.toJson(writer, value_.getBrandName());
    writer.name("brand_code");
    this.stringAdapter.toJson(writer, value_.getBrandCode());
    writer.name("image");
    this.stringAdapter.toJson(writer, value_.getImage());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // The first argument, 61, equals the character count of the label: 21 for
    // "GeneratedJsonAdapter(", 39 for the class name and 1 for the closing parenthesis.
    return Strings.buildString(61, "GeneratedJsonAdapter(BlendedCrossCampaignBrandFilterResponse)", "toString(...)");
  }
}
