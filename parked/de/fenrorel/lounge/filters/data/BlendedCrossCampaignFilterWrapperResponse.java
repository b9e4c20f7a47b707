/*
 * Outer container that holds the list of BlendedCrossCampaignFilterResponse tabs. Unlike the other
 * response types, tabs may end up null, because its adapter neither requires the key nor rejects a
 * JSON null.
 */
package de.fenrorel.lounge.filters.data;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
@Keep
public final class BlendedCrossCampaignFilterWrapperResponse {

  private final List<BlendedCrossCampaignFilterResponse> tabs;

  public BlendedCrossCampaignFilterWrapperResponse(List<BlendedCrossCampaignFilterResponse> tabs) {
    this.tabs = tabs;
  }

  public final List<BlendedCrossCampaignFilterResponse> getTabs() {
    return tabs;
  }
}
