/*
 * Defines the boolean experiment for the new brand filter page in the regular catalog. Its single
 * instance is created when the class loads.
 */
package de.fenrorel.lounge.ccf.config;

import de.fenrorel.lounge.abtesting.OctopusBooleanExperiment;

public final class NewBrandFilterDesignInRegularCatalogExperiment extends OctopusBooleanExperiment {

    public static final NewBrandFilterDesignInRegularCatalogExperiment instance = new NewBrandFilterDesignInRegularCatalogExperiment();

    private NewBrandFilterDesignInRegularCatalogExperiment() {
        // Both labels contain "cmpn_brand_filter" and differ in their prefix and in their "old_ui"
        // and "new_ui" endings.
        super("GBS - New brand filter page for regular catalog", "c551e655-ba13-4efa-aa22-b95eca910c0b", "control_cmpn_brand_filter_old_ui", "variant_cmpn_brand_filter_new_ui", true, false);
    }
}
