/*
 * Provides the single instance of the catalog boolean experiment for article colors. The class is
 * final and its constructor is private.
 */
package de.fenrorel.lounge.catalog.config;

import de.fenrorel.lounge.abtesting.OctopusBooleanExperiment;

public final class ArticleColorsInCatalogExperiment extends OctopusBooleanExperiment {

    public static final ArticleColorsInCatalogExperiment instance = new ArticleColorsInCatalogExperiment();

    private ArticleColorsInCatalogExperiment() {
        // The title and both labels carry a V2 marker, so this key and these labels are separate
        // from any earlier run.
        super("Inspire - Show Article Colors in Catalog V2", "627bfc7d-75ca-4eb7-8006-f5c3cbe3ebfb", "control_CatalogColors_offV2", "variant_CatalogColors_onV2", true, false);
    }
}
