package views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

/** Sets the left margin of the view's layout params. */
fun View.setLeftMargin(margin: Int) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> { leftMargin = margin }
}

/** Runs [action] on a tap on this view's own background (taps on clickable children stay theirs). */
fun View.doOnBackgroundClick(action: () -> Unit) {
    setOnClickListener { action() }
}
