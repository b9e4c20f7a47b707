/*
 * Single shared boolean experiment spec for the key "catalog_only_few_left"; the private
 * constructor keeps INSTANCE the only object.
 */
package de.fenrorel.lounge.catalog.config;

import de.fenrorel.lounge.abtesting.BooleanExperimentSpecs;

public final class LowStockInRegularCatalogExperiment extends BooleanExperimentSpecs {

    public static final LowStockInRegularCatalogExperiment INSTANCE = new LowStockInRegularCatalogExperiment();

    private LowStockInRegularCatalogExperiment() {
        super("catalog_only_few_left", 14);
    }
}
