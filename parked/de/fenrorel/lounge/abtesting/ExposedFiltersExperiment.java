/*
 * Defines the exposed-filters boolean experiment as a final singleton whose fixed arguments go
 * straight to the OctopusBooleanExperiment constructor.
 */
package de.fenrorel.lounge.abtesting;

public final class ExposedFiltersExperiment extends OctopusBooleanExperiment {

    public static final ExposedFiltersExperiment instance = new ExposedFiltersExperiment();

    private ExposedFiltersExperiment() {
        // The second label starts with "treatment_" rather than "variant_".
        super("Exposed filters on Catalog", "e7fc8bb4-d7b6-4bd7-86b2-1cebbb2a26bd", "control_NoExposedFilters", "treatment_ExposedFilters", true, false);
    }
}
