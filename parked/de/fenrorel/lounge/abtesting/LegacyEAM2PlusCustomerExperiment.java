/*
 * Singleton BooleanExperiment definition created once at class initialization through a private
 * constructor. Like the eligible-customer definition, it passes true as a fifth argument.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyEAM2PlusCustomerExperiment extends BooleanExperiment {

    public static final LegacyEAM2PlusCustomerExperiment eam2PlusCustomer = new LegacyEAM2PlusCustomerExperiment();

    private LegacyEAM2PlusCustomerExperiment() {
        super(
            "Early Access for Plus Customer",
            "4987bc57-e944-46e5-b103-f0199cfb4ac3",
            "member_current_showstopper_M1",
            "member_new_showstopper_M2",
            true
        );
    }
}
