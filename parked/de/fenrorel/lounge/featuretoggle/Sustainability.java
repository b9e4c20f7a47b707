/*
 * Single toggle instance keyed "android_sustainability" with flag false; the private constructor
 * prevents any other instance.
 */
package de.fenrorel.lounge.featuretoggle;

import toggle.FeatureToggle;

public final class Sustainability extends FeatureToggle {

    public static final Sustainability instance = new Sustainability();

    private Sustainability() {
        super("android_sustainability", false);
    }
}
