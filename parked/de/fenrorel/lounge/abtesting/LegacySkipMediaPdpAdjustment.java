/*
 * Package-private BooleanExperiment singleton, built at class load. The public
 * SkipMediaPdpAdjustment spec wraps this instance and passes it, with its own key, to
 * BooleanExperimentSpecs.
 */
package de.fenrorel.lounge.abtesting;

final class LegacySkipMediaPdpAdjustment extends BooleanExperiment {

    public static final LegacySkipMediaPdpAdjustment skipMediaPdpAdjustment = new LegacySkipMediaPdpAdjustment();

    private LegacySkipMediaPdpAdjustment() {
        super(
            "Remove Size Picker Above the Fold",
            "2d1f4537-c196-4380-ab11-57218f995133",
            "control_remove_adjust_media_pdp",
            "variant_remove_adjust_media_pdp"
        );
    }
}
