/*
 * Lets a CoordinatorLayout act as a nested scrolling child as well as a parent, so scrolls and
 * flings from inner content reach both its own behaviors and an outer nested scrolling parent.
 * Each untyped callback first runs the typed CoordinatorLayout handling, then forwards the same
 * event through a NestedScrollingChildHelper and combines the two results. The child side is
 * switched on during construction and always uses the touch scroll type.
 */
package de.fenrorel.lounge.ui.view

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class NestedCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs), NestedScrollingChild {

    /**
     * The helper wraps this view as the scrolling child and is created on first access.
     */
    private val childHelperLazy = lazy { NestedScrollingChildHelper(this) }

    private val childHelper: NestedScrollingChildHelper
        get() = childHelperLazy.value

    init {
        isNestedScrollingEnabled = true
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        super.onNestedFling(target, velocityX, velocityY, consumed)
        // The behaviors' fling result is discarded; the return value reports only whether the
        // outer parent consumed the fling.
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val consumed = super.onNestedPreFling(target, velocityX, velocityY)
        // The non-short-circuit or means the outer parent is asked even when a behavior already
        // consumed the pre-fling, and consumption by either side counts.
        return dispatchNestedPreFling(velocityX, velocityY) or consumed
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Separate slots keep the behaviors' consumption apart from the outer parent's until they
        // are summed. Both sides are offered the full dx and dy rather than a remainder. For
        // example, if the behaviors take dy 30 and the parent takes 20, consumed[1] becomes 50.
        val parentScrollConsumed = Array(2) { IntArray(2) }
        onNestedPreScroll(target, dx, dy, parentScrollConsumed[0], TYPE_TOUCH)
        dispatchNestedPreScroll(dx, dy, parentScrollConsumed[1], null)
        consumed[0] = parentScrollConsumed[0][0] + parentScrollConsumed[1][0]
        consumed[1] = parentScrollConsumed[0][1] + parentScrollConsumed[1][1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        onNestedScroll(
            target, dxConsumed, dyConsumed,
            dxUnconsumed, dyUnconsumed, TYPE_TOUCH
        )
        // The outer parent receives the same consumed and unconsumed amounts that the behaviors
        // saw.
        dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed,
            dyUnconsumed, null
        )
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val behaviorsAccepted = onStartNestedScroll(child, target, axes, TYPE_TOUCH)
        // Both sides are always started. The result is true if either the behaviors or an outer
        // parent accepts, which keeps the later scroll callbacks arriving.
        return startNestedScroll(axes) or behaviorsAccepted
    }

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, TYPE_TOUCH)
        // Ends the outer nested scroll after the behaviors have been told, pairing with
        // startNestedScroll in onStartNestedScroll.
        stopNestedScroll()
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun setNestedScrollingEnabled(enabled: Boolean) = childHelper.setNestedScrollingEnabled(enabled)

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent(TYPE_TOUCH)

    override fun startNestedScroll(axes: Int) = childHelper.startNestedScroll(axes, TYPE_TOUCH)

    override fun stopNestedScroll() = childHelper.stopNestedScroll(TYPE_TOUCH)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ) = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, TYPE_TOUCH)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ) = childHelper.dispatchNestedScroll(
        dxConsumed, dyConsumed, dxUnconsumed,
        dyUnconsumed, offsetInWindow, TYPE_TOUCH
    )

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean) =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    companion object {
        // Every helper call is tagged with this touch type, so only touch-driven nested scrolling
        // is forwarded through the child side.
        private const val TYPE_TOUCH = 0
    }
}
