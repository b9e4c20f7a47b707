/*
 * Holds the only instance of a package-private BooleanExperiment definition, built at class
 * initialization. Code outside this package cannot name the class, so it cannot read the field
 * directly.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyRemoveSizeAvailabilityInCatalogExperiment extends BooleanExperiment {

    public static final LegacyRemoveSizeAvailabilityInCatalogExperiment removeSizeAvailabilityInCatalog =
        new LegacyRemoveSizeAvailabilityInCatalogExperiment();

    private LegacyRemoveSizeAvailabilityInCatalogExperiment() {
        super(
            "Inspire - Remove Size Availability in Catalog",
            "f5e1adc9-d2ff-4c6c-b546-d479159440f3",
            "control_sizeInfoCatalog",
            "variant_sizeInfoCatalog"
        );
    }
}
