/*
 * Singleton BooleanExperiment definition created at class load. Unlike the four-argument
 * definitions, it passes true as a fifth argument, whose effect is decided inside
 * BooleanExperiment.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyEAM2EligibleCustomerExperiment extends BooleanExperiment {

    public static final LegacyEAM2EligibleCustomerExperiment eam2EligibleCustomer =
        new LegacyEAM2EligibleCustomerExperiment();

    private LegacyEAM2EligibleCustomerExperiment() {
        super(
            "Early Access for Eligible Customer",
            "0130c0c8-aabf-43a5-90b1-dc2bc80e3185",
            "plus_ea_banner_off",
            "plus_ea_banner_on",
            true
        );
    }
}
