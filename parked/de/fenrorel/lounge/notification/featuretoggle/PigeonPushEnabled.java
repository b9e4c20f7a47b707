/*
 * A single shared feature toggle, built once with its key string and the flag true.
 */
package de.fenrorel.lounge.notification.featuretoggle;

import featuretoggles.FeatureToggle;

public final class PigeonPushEnabled extends FeatureToggle {

    public static final PigeonPushEnabled INSTANCE = new PigeonPushEnabled();

    private PigeonPushEnabled() {
        super("android_enable_demand_push_tokens", true);
    }
}
