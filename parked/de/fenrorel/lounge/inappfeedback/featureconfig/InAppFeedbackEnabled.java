/*
 * Declares a single shared boolean feature toggle, built with a fixed key string and false as the
 * second constructor argument.
 */
package de.fenrorel.lounge.inappfeedback.featureconfig;

import toggles.BooleanFeatureToggle;

public final class InAppFeedbackEnabled extends BooleanFeatureToggle {
    public static final InAppFeedbackEnabled INSTANCE = new InAppFeedbackEnabled();

    private InAppFeedbackEnabled() {
        super("android_enable_usabilla", false);
    }
}
