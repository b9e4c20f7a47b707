/*
 * Robolectric test of LoungeAppBarLayout. It puts the bar, with one 200-pixel scrolling child, in
 * a CoordinatorLayout, feeds offsets directly to onOffsetChanged and records each state the
 * listener reports. It then checks that a FrameLayout parent makes setContentView throw.
 */
package de.fenrorel.lounge.ui.view

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoungeAppBarLayoutTest {

    @Test
    fun reportsEachStateChangeOnceAndRefusesAParentOtherThanCoordinatorLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bar = LoungeAppBarLayout(activity, Robolectric.buildAttributeSet().build())
        val states = mutableListOf<LoungeAppBarLayout.State>()
        bar.setOnStateChangeListener(object : OnAppBarStateChangeListener {
            override fun onStateChanged(state: LoungeAppBarLayout.State) {
                states += state
            }
        })
        // The scroll flag makes this child count toward totalScrollRange.
        bar.addView(View(activity), AppBarLayout.LayoutParams(MATCH_PARENT, 200).apply { scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL })
        activity.setContentView(CoordinatorLayout(activity).apply { addView(bar, CoordinatorLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) })
        // Measuring gives the child its fixed 200-pixel height, from which totalScrollRange is
        // computed.
        bar.measure(0, 0)
        assertEquals(200, bar.totalScrollRange)

        // Traced: 0 gives FULL_EXPANDED, and -80 gives EXPANDED. The repeated -80 and the -120
        // stay EXPANDED and report nothing. -200, the full range, gives COLLAPSED once, 10 gives
        // IDLE and 0 gives FULL_EXPANDED again: eight offsets, five reports.
        listOf(0, -80, -80, -120, -200, -200, 10, 0).forEach { bar.onOffsetChanged(bar, it) }
        assertEquals(
            listOf(
                LoungeAppBarLayout.State.FULL_EXPANDED, LoungeAppBarLayout.State.EXPANDED, LoungeAppBarLayout.State.COLLAPSED,
                LoungeAppBarLayout.State.IDLE, LoungeAppBarLayout.State.FULL_EXPANDED,
            ),
            states,
        )

        // The parent check runs while setContentView attaches the bar, so the exception comes out
        // of that call.
        val error = assertThrows(IllegalStateException::class.java) {
            activity.setContentView(FrameLayout(activity).apply { addView(LoungeAppBarLayout(activity, Robolectric.buildAttributeSet().build())) })
        }
        assertEquals("LoungeAppBarLayout must be a direct child of CoordinatorLayout.", error.message)
    }
}
