package de.fenrorel.sso;

import ch.a_2;

public enum SsoEnvironment {
    /**
     * Base URIs have no trailing slash, so appended paths need a leading one.
     */
    Test("https://customer-iam-test.shop-api.example"),
    Production("https://accounts.shop.example");

    private static final Ni.a_2 $ENTRIES = a_2.r(values());
    private final String uri;

    SsoEnvironment(String uri) {
        this.uri = uri;
    }

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getUri() {
        return this.uri;
    }
}
