/*
 * Holds one BooleanExperiment for enhanced backwards navigation in CCF, built from fixed strings
 * through a private constructor.
 */
package de.fenrorel.lounge.ccf.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyEnhancedBackwardsNavigationExperiment extends BooleanExperiment {

  public static final LegacyEnhancedBackwardsNavigationExperiment INSTANCE =
      new LegacyEnhancedBackwardsNavigationExperiment();

  private LegacyEnhancedBackwardsNavigationExperiment() {
    // Unlike most experiments here, this passes true and 96 instead of false and 112.
    super(
        "GBS - Enhanced Backwards Navigation in CCF for Apps",
        "304a36f4-fd59-4f51-befa-6644982d54bb",
        "control_ccf_back_navigation_off",
        "variant_ccf_back_navigation_on",
          true, null, 96);
  }
}
