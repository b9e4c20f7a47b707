/*
 * Single toggle instance keyed "android_enable_install_tracking_reporting"; unlike most toggles
 * alongside it, it passes true to FeatureToggle.
 */
package de.fenrorel.lounge.featuretoggle;

import toggle.FeatureToggle;

public final class DebugInstallTracking extends FeatureToggle {

    public static final DebugInstallTracking instance = new DebugInstallTracking();

    private DebugInstallTracking() {
        super("android_enable_install_tracking_reporting", true);
    }
}
