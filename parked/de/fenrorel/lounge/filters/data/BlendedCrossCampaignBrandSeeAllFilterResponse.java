/*
 * Brand list entry with no fields of its own; all it does is pass TYPE_SEE_ALL_BRANDS
 * ("see_all_brands") to the superclass constructor.
 */
package de.fenrorel.lounge.filters.data;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
@Keep
public final class BlendedCrossCampaignBrandSeeAllFilterResponse
  extends BlendedCrossCampaignFilterItemResponse {

  public BlendedCrossCampaignBrandSeeAllFilterResponse() {
    super(BlendedCrossCampaignFilterResponseKt.TYPE_SEE_ALL_BRANDS, null);
  }
}
