/*
 * A singleton boolean experiment, reachable only through INSTANCE, that passes a display name, an
 * identifier, control and variant group keys and two flags to its superclass.
 */
package de.fenrorel.lounge.loyalty.data.config;

import de.fenrorel.lounge.abtesting.OctopusBooleanExperiment;

public final class LoyaltyM2OptIn extends OctopusBooleanExperiment {
    public static final LoyaltyM2OptIn INSTANCE = new LoyaltyM2OptIn();

    private LoyaltyM2OptIn() {
        super(
            "Loyalty | M2 - Opt in experiment",
            "d7ea63d5-ea09-40aa-9196-72f4165ca3f9",
            "control_opt_in_off",
            "variant_opt_in_on",
            true,
            false
        );
    }
}
