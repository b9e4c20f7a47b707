/*
 * WebView whose constructor swaps in a configuration-derived context on older Android versions
 * before the view is built.
 */
package de.fenrorel.lounge.webview.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class LoungeWebView extends WebView {
    public LoungeWebView(Context context, AttributeSet attributeSet) {
        // wrapContext is static because it runs as an argument to super, before this instance
        // exists.
        super(wrapContext(context), attributeSet);
    }

    // Up to API 23 the view is built on a context created from a copy of the current configuration.
    private static Context wrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Configuration configuration = new Configuration();
            // Copies the current resources configuration into a new object, so the context's own
            // configuration is left unchanged.
            configuration.updateFrom(context.getResources().getConfiguration());
            configuration.uiMode = configuration.uiMode;
            context = context.createConfigurationContext(configuration);
            // Throws if createConfigurationContext returned null.
            Intrinsics.checkNotNull(context);
        }
        return context;
    }
}
