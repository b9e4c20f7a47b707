/*
 * Single shared boolean experiment spec for the key "ccf_only_few_left"; the private constructor
 * keeps INSTANCE the only object.
 */
package de.fenrorel.lounge.catalog.config;

import de.fenrorel.lounge.abtesting.BooleanExperimentSpecs;

public final class LowStockInCCFCatalogExperiment extends BooleanExperimentSpecs {

    public static final LowStockInCCFCatalogExperiment INSTANCE = new LowStockInCCFCatalogExperiment();

    private LowStockInCCFCatalogExperiment() {
        super("ccf_only_few_left", 14);
    }
}
