/*
 * Single toggle instance keyed "android_order_delay_message"; like DebugInstallTracking, it passes
 * true as the second argument.
 */
package de.fenrorel.lounge.featuretoggle;

import toggle.FeatureToggle;

public final class OrderDelayMessage extends FeatureToggle {

    public static final OrderDelayMessage instance = new OrderDelayMessage();

    private OrderDelayMessage() {
        super("android_order_delay_message", true);
    }
}
