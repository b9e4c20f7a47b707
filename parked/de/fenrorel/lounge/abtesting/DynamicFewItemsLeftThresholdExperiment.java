/*
 * Exposes the one instance of a boolean experiment. The private constructor means the static field
 * is the only place an instance is created.
 */
package de.fenrorel.lounge.abtesting;

public final class DynamicFewItemsLeftThresholdExperiment extends OctopusBooleanExperiment {

    public static final DynamicFewItemsLeftThresholdExperiment instance = new DynamicFewItemsLeftThresholdExperiment();

    private DynamicFewItemsLeftThresholdExperiment() {
        // The two labels keep the spelling "Treshold" exactly as written, so any lookup by label
        // must match it character for character.
        super("Inspire - Dynamic few items left threshold", "984c2cc9-f8db-424c-9947-87de8268476d", "control_fewLeftTreshold_current", "variant_fewLeftTreshold_new", true, false);
    }
}
