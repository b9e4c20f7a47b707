/*
 * Defines one boolean experiment as a single shared instance, built once from fixed arguments
 * handed to the OctopusBooleanExperiment constructor.
 */
package de.fenrorel.lounge.abtesting;

public final class ChangeRRPDisplayTitle extends OctopusBooleanExperiment {

    public static final ChangeRRPDisplayTitle instance = new ChangeRRPDisplayTitle();

    private ChangeRRPDisplayTitle() {
        // The arguments are a readable title, a UUID-formatted key, a control label, a variant
        // label and two flags.
        super("Tailor - Omnibus: Change RRP display", "61d141a5-6736-4ee7-a7fe-ec4cadee29f9", "control_RRP_display_off", "variant_RRP_display_on", true, false);
    }
}
