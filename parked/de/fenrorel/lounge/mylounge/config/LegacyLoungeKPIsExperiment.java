/*
 * Holds one BooleanExperiment whose name marks it as an AA test; its control and variant labels
 * differ only in their prefix.
 */
package de.fenrorel.lounge.mylounge.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyLoungeKPIsExperiment extends BooleanExperiment {

  public static final LegacyLoungeKPIsExperiment INSTANCE = new LegacyLoungeKPIsExperiment();

  private LegacyLoungeKPIsExperiment() {
    super(
        "AA Test: Lounge KPI Test",
        "eb0e2e53-7935-4b42-bc43-fafb411dd8b6",
        "control_aa_test",
        "variant_aa_test",
          false, null, 112);
  }
}
