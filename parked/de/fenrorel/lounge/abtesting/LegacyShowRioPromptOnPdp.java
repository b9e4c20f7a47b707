/*
 * Defines one package-private BooleanExperiment instance in a static final field. The private
 * constructor passes title, identifier and two labels through the four-argument super constructor.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyShowRioPromptOnPdp extends BooleanExperiment {

    public static final LegacyShowRioPromptOnPdp showRioPromptOnPdp = new LegacyShowRioPromptOnPdp();

    private LegacyShowRioPromptOnPdp() {
        super(
            "Tailor - RIO on PDP and Size Picker",
            "547d3b97-94ec-48f1-9038-9dbce7e28866",
            "control_rio_on_pdp",
            "variant_rio_on_pdp"
        );
    }
}
