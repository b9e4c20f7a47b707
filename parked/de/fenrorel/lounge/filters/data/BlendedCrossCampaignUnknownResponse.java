/*
 * Field-less placeholder item that passes TYPE_UNKNOWN ("unknown") to the superclass constructor.
 */
package de.fenrorel.lounge.filters.data;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
@Keep
public final class BlendedCrossCampaignUnknownResponse extends BlendedCrossCampaignFilterItemResponse {

  public BlendedCrossCampaignUnknownResponse() {
    super(BlendedCrossCampaignFilterResponseKt.TYPE_UNKNOWN, null);
  }
}
