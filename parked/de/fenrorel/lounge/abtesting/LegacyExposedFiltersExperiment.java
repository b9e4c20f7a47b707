/*
 * Package-private BooleanExperiment singleton; its private constructor keeps exposedFilters the
 * only instance. Its second label carries a treatment prefix rather than variant.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyExposedFiltersExperiment extends BooleanExperiment {

    public static final LegacyExposedFiltersExperiment exposedFilters = new LegacyExposedFiltersExperiment();

    private LegacyExposedFiltersExperiment() {
        super(
            "Exposed filters on Catalog",
            "e7fc8bb4-d7b6-4bd7-86b2-1cebbb2a26bd",
            "control_NoExposedFilters",
            "treatment_ExposedFilters"
        );
    }
}
