/*
 * Exposes the single instance of a boolean experiment whose labels name a shown and a hidden
 * few-left label on PDP images.
 */
package de.fenrorel.lounge.abtesting;

public final class RemoveOnlyFewLeftPDP extends OctopusBooleanExperiment {

    public static final RemoveOnlyFewLeftPDP instance = new RemoveOnlyFewLeftPDP();

    private RemoveOnlyFewLeftPDP() {
        // The title contains single quotes inside the Java string, so they need no escaping.
        super("Tailor - Remove 'Only Few Left' Label on PDP image", "28b4546f-a884-4061-b690-84fcc0e96f71", "control_few_left_shown", "variant_few_left_hidden", true, false);
    }
}
