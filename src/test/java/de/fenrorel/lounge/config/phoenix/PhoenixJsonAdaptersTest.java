/*
 * Checks the Moshi adapter of PhoenixAppConfig and its three nested URL objects. Partial input
 * keeps constructor defaults for every absent key, a fully built config survives a write-and-read
 * round trip, and an explicit null for a non-null URL fails.
 */
package de.fenrorel.lounge.config.phoenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class PhoenixJsonAdaptersTest {

    private final JsonAdapter<PhoenixAppConfig> adapter =
            new Moshi.Builder().build().adapter(PhoenixAppConfig.class);

    @Test
    public void readsPartialConfigAndKeepsDefaultsForMissingKeys() throws Exception {
        // Only shutdown and one URL in each nested object are given. Everything else, including
        // the unknown key, must leave the defaults in place.
        PhoenixAppConfig config = adapter.fromJson("{\"shutdown\":true,\"unknown\":1,"
                + "\"phoenixUrls\":{\"return\":\"https://x/r\"},"
                + "\"mediaUrls\":{\"videos\":\"https://v/\"},"
                + "\"webViewUrls\":{\"cancelPlusMemberShip\":\"https://c\"}}");

        assertEquals(Boolean.TRUE, config.getShutdown());
        // Both flags are absent from the input and default to true.
        assertTrue(config.isAppVersionSupported());
        assertTrue(config.isOctopusEnabled());
        // The JSON key "return" maps to the property read through getReturns.
        assertEquals("https://x/r", config.getPhoenixUrls().getReturns());
        // auth is absent inside phoenixUrls, so its default survives even though the object itself
        // was present.
        assertEquals("https://api.shop.example/auth", config.getPhoenixUrls().getAuth());
        assertEquals("https://v/", config.getMediaUrls().getVideos());
        assertEquals("https://images.cdn.example/article/", config.getMediaUrls().getArticleImagePath());
        assertEquals("https://c", config.getWebViewUrls().getCancelPlusMemberShip());
        // helpWebUrl defaults to null, unlike the non-null defaults checked in the other two URL
        // objects.
        assertNull(config.getWebViewUrls().getHelpWebUrl());
    }

    @Test
    public void writesEveryKeyAndReadsItBack() throws Exception {
        PhoenixAppConfig config = new PhoenixAppConfig(false, true, "care@shop.example",
                new PhoenixBaseUrls("https://a", "https://c", "https://co", "https://cu",
                        "https://o", "https://re", "https://t", "https://s", "https://m", "https://p",
                        "https://ret", "https://ps", "https://pl", "https://se", "https://mo"),
                new PhoenixMediaBaseUrls("https://i/", "https://v/", "https://vt/"), false, true,
                new PhoenixWebViewUrls("https://b", null, "https://h", null, null, null, null, null,
                        null, null, null, null, null, null, "https://cancel"),
                "nonce", false, false);

        String json = adapter.toJson(config);

        // The JSON is passed as the assertion message, so a failure prints what was written.
        assertTrue(json, json.contains("\"return\":\"https://ret\""));
        // Comparing with equals after reading back covers every field, including the nulls in the
        // web view URLs.
        assertEquals(config, adapter.fromJson(json));
    }

    @Test(expected = JsonDataException.class)
    public void rejectsNullForNonNullUrl() throws Exception {
        // An absent auth keeps its default, but an explicit null for it must throw
        // JsonDataException.
        adapter.fromJson("{\"phoenixUrls\":{\"auth\":null}}");
    }
}
