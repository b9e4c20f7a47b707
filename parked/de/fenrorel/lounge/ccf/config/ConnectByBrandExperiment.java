/*
 * Exposes the one shared instance of the connect-by-brand boolean experiment, built from fixed
 * literals passed to the superclass.
 */
package de.fenrorel.lounge.ccf.config;

import de.fenrorel.lounge.abtesting.OctopusBooleanExperiment;

public final class ConnectByBrandExperiment extends OctopusBooleanExperiment {

    public static final ConnectByBrandExperiment instance = new ConnectByBrandExperiment();

    private ConnectByBrandExperiment() {
        // The labels differ only in their "_off" and "_on" endings after the control and variant
        // prefixes.
        super("GBS - Connect by Brand", "16344892-9a09-4bb0-90ed-98b2e32958d9", "control_connect_by_brand_off", "variant_connect_by_brand_on", true, false);
    }
}
