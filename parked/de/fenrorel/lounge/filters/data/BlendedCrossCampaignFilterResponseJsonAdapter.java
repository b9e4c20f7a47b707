/*
 * Moshi adapter for BlendedCrossCampaignFilterResponse, mapping the JSON keys "type" and "items".
 * The constructor resolves a String adapter and a List adapter for the base item type. fromJson
 * fills both values, skips any other key, and fails on a JSON null or a missing key. toJson writes
 * type first and then items.
 */
package de.fenrorel.lounge.filters.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import reflect.TypeFactory;

import util.Strings;

public final class BlendedCrossCampaignFilterResponseJsonAdapter extends JsonAdapter {

  private final JsonReader.Options options;

  private final JsonAdapter
    listOfBlendedCrossCampaignFilterItemResponseAdapter;

  private final JsonAdapter stringAdapter;

  public BlendedCrossCampaignFilterResponseJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options
      .of("type", "items");
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    this.stringAdapter = adapter;
    // The list adapter is requested for List<BlendedCrossCampaignFilterItemResponse>. Which
    // concrete subclass each element becomes is decided by whatever adapter Moshi holds for that
    // base type, not by this class.
    JsonAdapter adapter2 = moshi.adapter(
      TypeFactory.newParameterizedType(List.class, BlendedCrossCampaignFilterItemResponse.class), EmptySet.INSTANCE, "items");
    this.listOfBlendedCrossCampaignFilterItemResponseAdapter = adapter2;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Both values start as null, so "not yet seen" can be told apart after the loop; the keys may
    // come in any order.
    List items = null;
    String type = null;
    while (reader.hasNext()) {
      // Index 0 is "type" and index 1 is "items", following the order given to Options.of; -1
      // marks an unknown key, which is skipped.
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index == 0) {
          type = (String) this.stringAdapter.fromJson(reader);
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader);
          } else {
            continue;
          }
        }
        if (index == 1) {
          items = (List) this.listOfBlendedCrossCampaignFilterItemResponseAdapter.fromJson(reader);
          // A JSON null for items fails here; an empty array [] is accepted and yields an empty
          // list.
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader);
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
    // type is checked before items, so an empty object {} reports only the missing type.
    if (type == null) {
      throw Util.missingProperty("type", "type", reader);
    } else if (items == null) {
      throw Util.missingProperty("items", "items", reader);
    } else {
      return new BlendedCrossCampaignFilterResponse(type, items);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    BlendedCrossCampaignFilterResponse value_ = (BlendedCrossCampaignFilterResponse) value;
    if (value_ == null) {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("type");
    this.stringAdapter.toJson(writer, value_.getType());
    writer.name("items");
    this.listOfBlendedCrossCampaignFilterItemResponseAdapter
      .toJson(writer, value_.getItems());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 56 is the label's length: 21 for the prefix, 34 for the class name and 1 for the
    // parenthesis.
    return Strings.buildString(56, "GeneratedJsonAdapter(BlendedCrossCampaignFilterResponse)", "toString(...)");
  }
}
