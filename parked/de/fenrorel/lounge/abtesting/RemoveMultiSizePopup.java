/*
 * Provides the single instance of the boolean experiment that removes the multi-size pop-up, built
 * from fixed literal arguments.
 */
package de.fenrorel.lounge.abtesting;

public final class RemoveMultiSizePopup extends OctopusBooleanExperiment {

    public static final RemoveMultiSizePopup instance = new RemoveMultiSizePopup();

    private RemoveMultiSizePopup() {
        // The two labels share everything after their "control_" and "variant_" prefixes.
        super("Tailor - Remove multi-size pop-up", "58c54785-b7fb-49ef-ab7e-855051fba56e", "control_remove_multisize_popup", "variant_remove_multisize_popup", true, false);
    }
}
