/*
 * Lists three checkout stages in a fixed order and exposes a shared companion object.
 */
package de.fenrorel.lounge.webview;

import checkout.CheckoutStepCompanion;

import ch.a_2;

public enum CheckoutStep {
    Address,
    Confirm,
    Success;

    /**
     * Built once from values(), so every getEntries call returns the same object.
     */
    private static final Ni.a_2 ENTRIES = a_2.r(values());
    public static final CheckoutStepCompanion Companion = new CheckoutStepCompanion();

    public static Ni.a_2 getEntries() {
        return ENTRIES;
    }
}
