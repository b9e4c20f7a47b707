/*
 * Public singleton spec wrapping the package-private legacy skip-media definition. It hands
 * BooleanExperimentSpecs a string key, that definition and 6.
 */
package de.fenrorel.lounge.abtesting;

public final class SkipMediaPdpAdjustment extends BooleanExperimentSpecs {
    public static final SkipMediaPdpAdjustment skipMediaPdpAdjustmentSpecs =
        new SkipMediaPdpAdjustment();

    private SkipMediaPdpAdjustment() {
        super("remove_adjusting_media_pdp", LegacySkipMediaPdpAdjustment.skipMediaPdpAdjustment, 6);
    }
}
