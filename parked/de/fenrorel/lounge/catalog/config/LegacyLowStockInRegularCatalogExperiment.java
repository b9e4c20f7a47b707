/*
 * Creates one BooleanExperiment for the low-stock label in the regular catalog; it mirrors the CCF
 * catalog experiment except for its name, key and labels.
 */
package de.fenrorel.lounge.catalog.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyLowStockInRegularCatalogExperiment extends BooleanExperiment {

  public static final LegacyLowStockInRegularCatalogExperiment INSTANCE =
    new LegacyLowStockInRegularCatalogExperiment();

  private LegacyLowStockInRegularCatalogExperiment() {
    super(
      "Display Low Stock Label in Regular Catalog",
      "7b63c10b-a2b8-4bd7-8b59-148f7353e9a9",
      "control_onlyFewLeft_catalog",
      "variant_onlyFewLeft_catalog",
        false, null, 112);
  }
}
