/*
 * Immutable brand entry in a filter item list, tagged with TYPE_BRAND ("brand") through the
 * superclass constructor. Moshi maps the JSON keys brand_name and brand_code onto the camel-case
 * fields, and the androidx @Keep annotation keeps code shrinking from removing the class.
 */
package de.fenrorel.lounge.filters.data;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
@Keep
public final class BlendedCrossCampaignBrandFilterResponse extends BlendedCrossCampaignFilterItemResponse {

  @Json(name = "brand_name")
  private final String brandName;

  @Json(name = "brand_code")
  private final String brandCode;

  private final String image;

  public BlendedCrossCampaignBrandFilterResponse(String brandName, String brandCode, String image) {
    super(BlendedCrossCampaignFilterResponseKt.TYPE_BRAND, null);
    this.brandName = brandName;
    this.brandCode = brandCode;
    this.image = image;
  }

  public final String getBrandCode() {
    return brandCode;
  }

  public final String getBrandName() {
    return brandName;
  }

  public final String getImage() {
    return image;
  }
}
