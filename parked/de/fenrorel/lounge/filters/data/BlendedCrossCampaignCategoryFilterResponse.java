/*
 * Immutable category entry holding title, id and image strings, tagged TYPE_CATEGORY ("category")
 * through the superclass constructor. With no @Json annotations, each JSON key is the same as its
 * field name.
 */
package de.fenrorel.lounge.filters.data;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
@Keep
public final class BlendedCrossCampaignCategoryFilterResponse
  extends BlendedCrossCampaignFilterItemResponse {

  private final String title;
  private final String id;
  private final String image;

  public BlendedCrossCampaignCategoryFilterResponse(String title, String id, String image) {
    super(BlendedCrossCampaignFilterResponseKt.TYPE_CATEGORY, null);
    this.title = title;
    this.id = id;
    this.image = image;
  }

  public final String getId() {
    return id;
  }

  public final String getImage() {
    return image;
  }

  public final String getTitle() {
    return title;
  }
}
