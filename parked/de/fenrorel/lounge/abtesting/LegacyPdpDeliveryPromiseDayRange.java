/*
 * Defines one package-private BooleanExperiment instance, created when the class initializes. The
 * private constructor supplies a title, identifier and two group labels, and no flag argument.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyPdpDeliveryPromiseDayRange extends BooleanExperiment {

    public static final LegacyPdpDeliveryPromiseDayRange pdpDeliveryPromiseDayRange =
        new LegacyPdpDeliveryPromiseDayRange();

    private LegacyPdpDeliveryPromiseDayRange() {
        super(
            "Post Shopping - PDP Delivery Promise Day Range",
            "6421842a-c19e-487d-a1d4-79d4cf13595a",
            "day_range_control",
            "day_range_variant"
        );
    }
}
