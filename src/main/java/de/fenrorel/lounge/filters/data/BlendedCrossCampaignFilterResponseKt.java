/*
 * String tags passed to the superclass constructor by each item subclass: "brand", "category",
 * "see_all_brands" and "unknown".
 */
package de.fenrorel.lounge.filters.data;

public final class BlendedCrossCampaignFilterResponseKt {

  public static final String TYPE_BRAND = "brand";
  public static final String TYPE_CATEGORY = "category";
  public static final String TYPE_SEE_ALL_BRANDS = "see_all_brands";
  public static final String TYPE_UNKNOWN = "unknown";
}
