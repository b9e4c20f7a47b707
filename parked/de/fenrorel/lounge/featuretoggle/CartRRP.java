/*
 * Singleton toggle keyed "android_cart_rrp_enabled" with flag false; the private constructor
 * leaves instance as the only object.
 */
package de.fenrorel.lounge.featuretoggle;

import toggle.FeatureToggle;

public final class CartRRP extends FeatureToggle {

    public static final CartRRP instance = new CartRRP();

    private CartRRP() {
        super("android_cart_rrp_enabled", false);
    }
}
