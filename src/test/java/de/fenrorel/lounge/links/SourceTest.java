/*
 * Checks that Source.addToUri appends the source's name as a zlmSource query parameter after the
 * existing ones. For Widget, the query a=1 becomes a=1&zlmSource=Widget, and reading zlmSource
 * back yields "Widget".
 */
package de.fenrorel.lounge.links;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SourceTest {

    @Test
    public void addToUriAppendsSourceNameAsZlmSource() {
        Uri uri = Source.Widget.addToUri(Uri.parse("https://x/home?a=1").buildUpon()).build();
        assertEquals("https://x/home?a=1&zlmSource=Widget", uri.toString());
        assertEquals("Widget", uri.getQueryParameter("zlmSource"));
    }
}
