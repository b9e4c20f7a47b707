/*
 * Holds one BooleanExperiment singleton, built at class initialization. It uses the four-argument
 * super constructor, so it passes a title, identifier, control and variant labels, and no flag.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyChangeRRPDisplayTitle extends BooleanExperiment {

    public static final LegacyChangeRRPDisplayTitle changeRrpDisplayTitle = new LegacyChangeRRPDisplayTitle();

    private LegacyChangeRRPDisplayTitle() {
        super(
            "Tailor - Omnibus: Change RRP display",
            "61d141a5-6736-4ee7-a7fe-ec4cadee29f9",
            "control_RRP_display_off",
            "variant_RRP_display_on"
        );
    }
}
