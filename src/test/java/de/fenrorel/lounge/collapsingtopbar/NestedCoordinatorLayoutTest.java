/*
 * Checks that NestedCoordinatorLayout passes a nested pre-scroll on to its own nested-scrolling
 * parent. It uses a FrameLayout parent that accepts every nested scroll and consumes half of each
 * vertical pre-scroll, so the result shows exactly what the outer parent took.
 */
package de.fenrorel.lounge.collapsingtopbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NestedCoordinatorLayoutTest {

    /** Outer nested-scrolling parent that takes half of every pre-scroll. */
    static class HalvingParent extends FrameLayout {
        HalvingParent(Context context) {
            super(context);
        }

        @Override
        public boolean onStartNestedScroll(View child, View target, int axes) {
            return true;
        }

        @Override
        public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
            // Integer division: for dy 40 it reports 20 consumed, and for an odd dy such as 41 it
            // also reports 20. The x slot is left untouched.
            consumed[1] = dy / 2;
        }
    }

    @Test
    public void preScrollIsPassedOnToTheOuterParent() {
        Context context = RuntimeEnvironment.getApplication();
        HalvingParent outer = new HalvingParent(context);
        NestedCoordinatorLayout layout = new NestedCoordinatorLayout(context, Robolectric.buildAttributeSet().build());
        outer.addView(layout);
        View target = new View(context);
        layout.addView(target);

        // The nested scroll is started before the pre-scroll so that the outer parent, which
        // accepts every start, is in place to receive it.
        assertTrue(layout.onStartNestedScroll(target, target, View.SCROLL_AXIS_VERTICAL));
        int[] consumed = new int[2];
        layout.onNestedPreScroll(target, 0, 40, consumed);

        // Traced: dy 40 goes in, the outer parent takes 40 / 2 = 20, and that shows up in
        // consumed[1] of the caller's array.
        assertEquals(20, consumed[1]);
    }
}
