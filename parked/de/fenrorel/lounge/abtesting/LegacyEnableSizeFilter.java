/*
 * Single BooleanExperiment instance, built at class initialization through a private constructor
 * and reachable only within this package, configured by a title, an identifier and two group
 * labels.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyEnableSizeFilter extends BooleanExperiment {

    public static final LegacyEnableSizeFilter enableSizeFilter = new LegacyEnableSizeFilter();

    private LegacyEnableSizeFilter() {
        super(
            "Enable sizes when mySizes is active",
            "c7605142-2210-4adf-b116-8bed8c16d7f0",
            "control_enable_sizes_filter",
            "variant_enable_sizes_filter"
        );
    }
}
