/*
 * Single package-private BooleanExperiment instance, created once. The private constructor passes
 * fixed title, identifier and labels, where the control label marks shown and the variant label
 * hidden.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyRemoveOnlyFewLeftPDP extends BooleanExperiment {

    public static final LegacyRemoveOnlyFewLeftPDP removeOnlyFewLeftPdp = new LegacyRemoveOnlyFewLeftPDP();

    private LegacyRemoveOnlyFewLeftPDP() {
        super(
            "Tailor - Remove 'Only Few Left' Label on PDP image",
            "28b4546f-a884-4061-b690-84fcc0e96f71",
            "control_few_left_shown",
            "variant_few_left_hidden"
        );
    }
}
