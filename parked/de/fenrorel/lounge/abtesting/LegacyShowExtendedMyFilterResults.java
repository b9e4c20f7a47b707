/*
 * Package-private BooleanExperiment singleton, built once at class load. The public
 * ShowExtendedMyFilterResults spec passes this instance to BooleanExperimentSpecs, which is how
 * code outside this package reaches it.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyShowExtendedMyFilterResults extends BooleanExperiment {

    public static final LegacyShowExtendedMyFilterResults showExtendedMyFilterResults =
        new LegacyShowExtendedMyFilterResults();

    private LegacyShowExtendedMyFilterResults() {
        super(
            "Show Extended Myfilter Results",
            "6afa49da-5f42-454b-b120-d36744f4bc07",
            "control_show_extended_results",
            "variant_show_extended_results"
        );
    }
}
