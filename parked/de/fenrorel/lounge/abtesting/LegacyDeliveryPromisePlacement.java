package de.fenrorel.lounge.abtesting;

/**
 * Package-private, so code outside de.fenrorel.lounge.abtesting cannot name this class or reach its
 * instance.
 */
final class LegacyDeliveryPromisePlacement extends BooleanExperiment {

    public static final LegacyDeliveryPromisePlacement deliveryPromisePlacement = new LegacyDeliveryPromisePlacement();

    private LegacyDeliveryPromisePlacement() {
        super(
            "Tailor - Delivery promise placement on PDP",
            "1d7a49d2-985c-45af-86ac-45f7316845a4",
            "control_delivery_promise_place",
            "variant_delivery_promise_place"
        );
    }
}
