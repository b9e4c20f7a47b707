/*
 * Tracks how far the app bar has collapsed and reports changes through one listener. It lets a
 * Behavior switch drag and nested scrolling on or off. The layout becomes its own offset listener
 * between attach and detach. Each offset is mapped to a State, and the listener is notified only
 * when that state changes.
 */
package de.fenrorel.lounge.collapsingtopbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.Behavior

import kotlin.math.abs

// This are the helper classes that make the AppBarLayout work with the CoordinatorLayout

class LoungeAppBarLayout(context: Context, attrs: AttributeSet) : AppBarLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {

    /**
     * State stays null until the first offset arrives, so the first callback always notifies the
     * listener.
     */
    var state: State? = null
        private set
    private var stateChangeListener: StateChangeListener? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The checks run in order. For example, with totalScrollRange 300, offset 0 gives
        // FULL_EXPANDED, -300 gives COLLAPSED, -120 gives EXPANDED, and a positive offset gives
        // IDLE.
        val newState =
            if (verticalOffset == 0) {
                State.FULL_EXPANDED
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                State.COLLAPSED
            } else if (verticalOffset < 0) {
                State.EXPANDED
            } else {
                State.IDLE
            }
        if (newState != state) {
            // The listener runs before state is updated, so if it reads state it still sees the
            // previous value.
            stateChangeListener?.onStateChanged(newState)
            state = newState
        }
    }

    /**
     * Only one listener is held, and setting a new one replaces the old one.
     */
    fun setOnStateChangeListener(listener: StateChangeListener) {
        stateChangeListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val params = layoutParams
        val parent = parent
        // Attaching fails unless the layout's params and its parent both belong to
        // CoordinatorLayout, because offset callbacks depend on the CoordinatorLayout behavior
        // machinery.
        if (params !is CoordinatorLayout.LayoutParams || parent !is CoordinatorLayout) {
            throw IllegalStateException("LoungeAppBarLayout must be a direct child of CoordinatorLayout.")
        }
        /**
         * Registers this [AppBarLayout] as its own offset listener
         * so that its collapse [State] is tracked while attached.
         */
        addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        /**
         * Unregisters the offset listener added in [onAttachedToWindow].
         */
        removeOnOffsetChangedListener(this)
    }

    /**
     * Behavior with a switch. While enabled is false, it refuses nested scrolls and touch
     * interception, so neither scrolling content nor dragging the bar moves it.
     */
    class ControllableAppBarLayoutBehavior : Behavior {

        constructor() : super()

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        var enabled = true

        override fun onStartNestedScroll(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            directTargetChild: View,
            target: View,
            nestedScrollAxes: Int,
            type: Int
        ) = enabled &&
            super.onStartNestedScroll(
                parent,
                child,
                directTargetChild,
                target,
                nestedScrollAxes,
                type
            )

        override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            ev: MotionEvent
        ) = enabled && super.onInterceptTouchEvent(parent, child, ev)
    }

    /**
     * IDLE is reached only for a positive offset, and EXPANDED covers any partial collapse.
     */
    enum class State {
        COLLAPSED,
        FULL_EXPANDED,
        EXPANDED,
        IDLE
    }
}
