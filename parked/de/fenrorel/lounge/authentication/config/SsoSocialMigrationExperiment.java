/*
 * Defines an authentication-area boolean experiment as a final singleton that extends
 * OctopusBooleanExperiment from the abtesting package.
 */
package de.fenrorel.lounge.authentication.config;

import de.fenrorel.lounge.abtesting.OctopusBooleanExperiment;

public final class SsoSocialMigrationExperiment extends OctopusBooleanExperiment {

    public static final SsoSocialMigrationExperiment instance = new SsoSocialMigrationExperiment();

    private SsoSocialMigrationExperiment() {
        // The last flag is true here, while every other experiment in this document passes false
        // in that position.
        super("NCX - SSO UAE Socials", "2c938ebb-3912-4b3c-8113-ec2a6d2864fb", "control_local_socials", "variant_uae_socials", true, true);
    }
}
