/*
 * Holds the one shared toggle object; its private constructor passes FeatureToggle the key
 * "android_cross_platform_journey_enabled" and the flag false.
 */
package de.fenrorel.lounge.featuretoggle;

import toggle.FeatureToggle;

public final class CrossPlatformJourneyEnabled extends FeatureToggle {

    public static final CrossPlatformJourneyEnabled instance = new CrossPlatformJourneyEnabled();

    private CrossPlatformJourneyEnabled() {
        super("android_cross_platform_journey_enabled", false);
    }
}
