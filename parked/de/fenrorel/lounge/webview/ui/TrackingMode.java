package de.fenrorel.lounge.webview.ui;

import ch.a_2;

public enum TrackingMode {
    /**
     * getMode exposes these strings, not the constant names, so renaming a constant keeps them.
     */
    IN_APP("in_app"),
    IN_WEB("in_web"),
    NO_CONSENT("no_consent");

    private static final Ni.a_2 $ENTRIES = a_2.r(values());
    private final String mode;

    TrackingMode(String mode) {
        this.mode = mode;
    }

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getMode() {
        return this.mode;
    }
}
