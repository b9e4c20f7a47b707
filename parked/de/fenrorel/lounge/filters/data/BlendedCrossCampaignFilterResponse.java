/*
 * Pairs a type string with a list of filter items; its adapter treats both as required. The
 * constructor accepts a list of any item subtype and stores that same list under the base element
 * type through an unchecked cast, without copying it, so getItems returns the caller's list.
 */
package de.fenrorel.lounge.filters.data;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
@Keep
public final class BlendedCrossCampaignFilterResponse {

  private final String type;
  private final List<BlendedCrossCampaignFilterItemResponse> items;

  public BlendedCrossCampaignFilterResponse(
    String type, List<? extends BlendedCrossCampaignFilterItemResponse> items) {
    this.type = type;
    this.items = (List<BlendedCrossCampaignFilterItemResponse>) items;
  }

  public final List<BlendedCrossCampaignFilterItemResponse> getItems() {
    return items;
  }

  public final String getType() {
    return type;
  }
}
