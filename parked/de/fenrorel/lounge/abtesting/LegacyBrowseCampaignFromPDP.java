/*
 * Holds one shared BooleanExperiment instance, built during class initialization. Its private
 * constructor passes a title, an identifier string, control and variant labels, and a trailing
 * false.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyBrowseCampaignFromPDP extends BooleanExperiment {

    public static final LegacyBrowseCampaignFromPDP browseCampaignFromPdp = new LegacyBrowseCampaignFromPDP();

    private LegacyBrowseCampaignFromPDP() {
        super(
            "Browse campaigns from PDP",
            "8b7a70ac-517a-4acd-af90-f538593f2c25",
            "control_BrowseCampaignsPdp_off",
            "variant_BrowseCampaignsPdp_on",
            false
        );
    }
}
