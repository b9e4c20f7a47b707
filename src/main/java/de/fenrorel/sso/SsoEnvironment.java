/*
 * Gives each sign-in environment its base URI, read through getUri, and caches all entries for
 * getEntries.
 */
package de.fenrorel.sso;

import kotlin.enums.EnumEntriesKt;

public enum SsoEnvironment {
    Test("https://customer-iam-test.shop-api.example"),
    Production("https://accounts.shop.example");

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * A base address with no trailing slash, as in both constants.
     */
    private final String uri;

    SsoEnvironment(String uri) {
        this.uri = uri;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getUri() {
        return this.uri;
    }
}
