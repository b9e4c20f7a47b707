/*
 * Holds one BooleanExperiment for the more-from-same-brand carousel; its control label names a
 * same-color carousel while its variant names a same-brand one.
 */
package de.fenrorel.lounge.pdp.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyPdpMoreFromSameBrandExperiment extends BooleanExperiment {

  public static final LegacyPdpMoreFromSameBrandExperiment INSTANCE =
      new LegacyPdpMoreFromSameBrandExperiment();

  private LegacyPdpMoreFromSameBrandExperiment() {
    // Passes true and 96, like the CCF navigation experiment.
    super(
        "Personal Relevance + Tailor | More from the Same Brand Carousel",
        "af1864aa-659d-47ce-bb02-1599bfa7133a",
        "control_same_color_carousel",
        "variant_same_brand_carousel",
          true, null, 96);
  }
}
