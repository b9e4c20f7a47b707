/*
 * Holds one BooleanExperiment for the PDP cross platform journey, passing four fixed strings, then
 * false, null and 112.
 */
package de.fenrorel.lounge.pdp.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyPdpCrossPlatformJourneyExperiment extends BooleanExperiment {

  /**
   * The private constructor makes this the only instance.
   */
  public static final LegacyPdpCrossPlatformJourneyExperiment INSTANCE =
      new LegacyPdpCrossPlatformJourneyExperiment();

  private LegacyPdpCrossPlatformJourneyExperiment() {
    super(
        "PDP Cross Platform Journey",
        "060379e0-c90d-4e95-a17d-05f154a12afc",
        "control_crossPlatform_pdp",
        "variant_crossPlatform_pdp",
        false, null, 112);
  }
}
