/*
 * Package-private holder of a single BooleanExperiment definition, created once when the class
 * initializes.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyDynamicFewItemsLeftThresholdExperiment extends BooleanExperiment {

    public static final LegacyDynamicFewItemsLeftThresholdExperiment dynamicFewItemsLeftThreshold =
        new LegacyDynamicFewItemsLeftThresholdExperiment();

    /**
     * Private, so dynamicFewItemsLeftThreshold is the only instance that can ever exist.
     */
    private LegacyDynamicFewItemsLeftThresholdExperiment() {
        super(
            "Inspire - Dynamic few items left threshold",
            "984c2cc9-f8db-424c-9947-87de8268476d",
            "control_fewLeftTreshold_current",
            "variant_fewLeftTreshold_new"
        );
    }
}
