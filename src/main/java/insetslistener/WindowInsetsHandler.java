package insetslistener;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the view clear of the insets of the given types (a WindowInsetsCompat.Type mask, e.g.
 * statusBars()) by padding it by them.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {

    private final int types;

    public WindowInsetsHandler(int types) {
        this.types = types;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(types);
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
