/*
 * Holds one BooleanExperiment for search on the bottom bar; it alone pairs false with 96 rather
 * than 112.
 */
package de.fenrorel.lounge.search.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacySearchExperiment extends BooleanExperiment {

  public static final LegacySearchExperiment INSTANCE = new LegacySearchExperiment();

  private LegacySearchExperiment() {
    super(
        "Search on BottomBar",
        "19f431e5-fa9d-4a8b-a2a7-3829a192cf4e",
        "control_search_off",
        "variant_search_on",
          false, null, 96);
  }
}
