/*
 * Tracks how far an AppBarLayout is collapsed and reports it as one of four states. On attach it
 * checks that it sits directly in a CoordinatorLayout, then registers itself for offset updates;
 * it unregisters on detach. Each offset maps to a State, and the listener hears only transitions.
 * The nested behavior can freeze scrolling and dragging of the bar.
 */
package de.fenrorel.lounge.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class LoungeAppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppBarLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {

    var stateListener: OnAppBarStateChangeListener? = null

    /**
     * Stays null until the first offset callback after attach.
     */
    var state: State? = null
        private set

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The checks run in order, so offset 0 wins even when totalScrollRange is 0. With a range
        // of 200, -50 gives EXPANDED and -200 gives COLLAPSED; only a positive offset falls
        // through to IDLE.
        val newState = when {
            verticalOffset == 0 -> State.FULL_EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            verticalOffset < 0 -> State.EXPANDED
            else -> State.IDLE
        }

        if (newState != state) {
            // The listener is notified before state is updated, so reading state inside the
            // callback still yields the previous value.
            stateListener?.onStateChanged(newState)
            state = newState
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val coordParams = layoutParams
        if (coordParams !is CoordinatorLayout.LayoutParams || parent !is CoordinatorLayout)
            throw IllegalStateException("LoungeAppBarLayout must be a direct child of CoordinatorLayout.")

        addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnOffsetChangedListener(this)
    }

    fun setOnStateChangeListener(listener: OnAppBarStateChangeListener) {
        stateListener = listener
    }

    class ControllableAppBarLayoutBehavior : AppBarLayout.Behavior {

        /**
         * When false, nested scrolls from content are refused and touches are not intercepted, so
         * the bar neither follows the content nor can be dragged.
         */
        var scrollingEnabled = true

        @Suppress("UNUSED")
        constructor()

        @Suppress("UNUSED")
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        override fun onStartNestedScroll(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int
        ) = scrollingEnabled &&
                super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type)

        override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            ev: MotionEvent
        ) = scrollingEnabled && super.onInterceptTouchEvent(parent, child, ev)
    }

    enum class State {
        COLLAPSED, FULL_EXPANDED, EXPANDED, IDLE
    }

}
