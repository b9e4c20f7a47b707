/*
 * Holds one BooleanExperiment for the FR anti-waste law test, created once through its private
 * constructor into INSTANCE.
 */
package de.fenrorel.lounge.pdp.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyPdpAntiWasteLawExperiment extends BooleanExperiment {

  /**
   * Set once at class initialization.
   */
  public static final LegacyPdpAntiWasteLawExperiment INSTANCE =
      new LegacyPdpAntiWasteLawExperiment();

  private LegacyPdpAntiWasteLawExperiment() {
    super(
        "Inspire - FR Anti-Waste Law",
        "59158edf-fd5b-40ff-9384-af9eb2b4967a",
        "control_anti_waste_law",
        "variant_anti_waste_law",
        false, null, 112);
  }
}
