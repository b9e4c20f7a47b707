/*
 * Lets a CoordinatorLayout sit inside another nested-scrolling parent. Each nested scroll event
 * from a descendant is first handled by this layout's own behaviors and then passed up through a
 * NestedScrollingChildHelper. Consumed amounts from both levels are added together and returned to
 * the descendant. All forwarding uses the touch scroll type only.
 */
package de.fenrorel.lounge.collapsingtopbar

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A [CoordinatorLayout] that also acts as a [NestedScrollingChild],
 * forwarding the nested scroll events it receives to its own parent.
 */
class NestedCoordinatorLayout : CoordinatorLayout, NestedScrollingChild {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The helper is created on first use, which happens in the init block below. Every dispatch
     * and enable call goes through it.
     */
    private val childHelper: NestedScrollingChildHelper by lazy { NestedScrollingChildHelper(this) }

    init {
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, TYPE_TOUCH)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, TYPE_TOUCH)

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent(TYPE_TOUCH)

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        super.onNestedFling(target, velocityX, velocityY, consumed)
        // Only the parent's answer is returned, and the result of the super call is not used.
        return dispatchNestedFling(velocityX, velocityY, consumed) || return false
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val handled = super.onNestedPreFling(target, velocityX, velocityY)
        // The fling counts as handled if this layout's behaviors or the parent handled it.
        return dispatchNestedPreFling(velocityX, velocityY) || handled
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Separate arrays keep local and parent consumption apart until they are added together.
        val parentConsumed = arrayOf(IntArray(2), IntArray(2))
        onNestedPreScroll(target, dx, dy, parentConsumed[0], TYPE_TOUCH)
        // The parent receives the original dx and dy, not what is left after local consumption.
        // For example, if dy is 30, the behaviors consume 20 and the parent consumes 5, the
        // descendant is told 25 was consumed.
        dispatchNestedPreScroll(dx, dy, parentConsumed[1], null)
        consumed[0] = parentConsumed[0][0] + parentConsumed[1][0]
        consumed[1] = parentConsumed[0][1] + parentConsumed[1][1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            TYPE_TOUCH
        )
        // The parent gets the same consumed and unconsumed values that were passed to the local
        // behaviors.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val accepted = onStartNestedScroll(child, target, axes, TYPE_TOUCH)
        // startNestedScroll runs on every call, so the parent chain starts scrolling even if no
        // local behavior accepted. The result is true if either level accepted.
        return startNestedScroll(axes) || accepted
    }

    override fun onStopNestedScroll(target: View) {
        // The local scroll stops first and then the parent's, the reverse of the start order.
        onStopNestedScroll(target, TYPE_TOUCH)
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes, TYPE_TOUCH)

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll(TYPE_TOUCH)
    }

    companion object {
        /**
         * This has the same value as ViewCompat.TYPE_TOUCH, so every helper call treats scrolls as
         * touch-driven rather than fling-driven.
         */
        const val TYPE_TOUCH = 0
    }
}
