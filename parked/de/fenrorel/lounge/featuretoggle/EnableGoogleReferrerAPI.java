/*
 * Single toggle instance, reachable only through instance, built with the key
 * "android_enable_google_referrer_api" and flag false.
 */
package de.fenrorel.lounge.featuretoggle;

import toggle.FeatureToggle;

public final class EnableGoogleReferrerAPI extends FeatureToggle {

    public static final EnableGoogleReferrerAPI instance = new EnableGoogleReferrerAPI();

    private EnableGoogleReferrerAPI() {
        super("android_enable_google_referrer_api", false);
    }
}
