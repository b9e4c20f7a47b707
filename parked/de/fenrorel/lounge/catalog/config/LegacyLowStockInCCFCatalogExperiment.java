/*
 * Creates one BooleanExperiment for the low-stock label in the CCF catalog at class
 * initialization.
 */
package de.fenrorel.lounge.catalog.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

/**
 * The class is package-private, so its public INSTANCE is reachable only from this package.
 */
final class LegacyLowStockInCCFCatalogExperiment extends BooleanExperiment {

  public static final LegacyLowStockInCCFCatalogExperiment INSTANCE =
      new LegacyLowStockInCCFCatalogExperiment();

  private LegacyLowStockInCCFCatalogExperiment() {
    super(
        "Display Low Stock Label in CCF Catalog",
        "59cb17cc-eab7-4646-b4e1-98634db05f60",
        "control_onlyFewLeft_ccf_catalog",
        "variant_onlyFewLeft_ccf_catalog",
        false, null, 112);
  }
}
