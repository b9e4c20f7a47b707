/*
 * Holds one BooleanExperiment for resizing the top highlighted banner, created once and exposed
 * through INSTANCE.
 */
package de.fenrorel.lounge.mylounge.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyResizeTHBExperiment extends BooleanExperiment {

  public static final LegacyResizeTHBExperiment INSTANCE = new LegacyResizeTHBExperiment();

  private LegacyResizeTHBExperiment() {
    // The trailing false, null and 112 match most other experiments here.
    super(
        "Resize Top Highlighted Banner",
        "673eef14-9017-4a5f-bd7e-501f3c94f5f9",
        "control_thb_sizeDecrease",
        "variant_thb_sizeDecrease",
        false, null, 112);
  }
}
