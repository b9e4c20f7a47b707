package de.fenrorel.lounge.ui.view

/** Told by a [LoungeAppBarLayout] when its collapse state changes. */
interface OnAppBarStateChangeListener {
    fun onStateChanged(state: LoungeAppBarLayout.State)
}
