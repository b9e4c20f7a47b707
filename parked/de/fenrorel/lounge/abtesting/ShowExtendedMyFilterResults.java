/*
 * Public singleton BooleanExperimentSpecs that exposes the package-private legacy
 * showExtendedMyFilterResults definition.
 */
package de.fenrorel.lounge.abtesting;

public final class ShowExtendedMyFilterResults extends BooleanExperimentSpecs {

    public static final ShowExtendedMyFilterResults showExtendedMyFilterResultsSpecs =
        new ShowExtendedMyFilterResults();

    private ShowExtendedMyFilterResults() {
        // Reading the legacy static field initializes that class first, so a built instance is
        // passed, along with the key and 6.
        super("show_extended_myfilter_results", LegacyShowExtendedMyFilterResults.showExtendedMyFilterResults, 6);
    }
}
