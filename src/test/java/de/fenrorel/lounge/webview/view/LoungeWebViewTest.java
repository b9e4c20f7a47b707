package de.fenrorel.lounge.webview.view;

import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoungeWebViewTest {

    @Test
    public void contextIsKeptFromApi24On() {
        Context context = RuntimeEnvironment.getApplication();

        assertSame(context, new LoungeWebView(context, null).getContext());
    }
}
