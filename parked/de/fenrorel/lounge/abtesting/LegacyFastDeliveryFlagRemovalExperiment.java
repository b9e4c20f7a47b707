/*
 * Package-private singleton BooleanExperiment definition, built once at class initialization. Its
 * private constructor fixes the title, identifier and control and treatment labels through the
 * four-argument super constructor.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyFastDeliveryFlagRemovalExperiment extends BooleanExperiment {

    public static final LegacyFastDeliveryFlagRemovalExperiment fastDeliveryFlagRemoval =
        new LegacyFastDeliveryFlagRemovalExperiment();

    private LegacyFastDeliveryFlagRemovalExperiment() {
        super(
            "Tailor - Fast Delivery Flag Removal",
            "81e634ed-d8fb-4fef-be47-0da7af99d421",
            "fast_delivery_control",
            "fast_delivery_treatment"
        );
    }
}
