/*
 * Builds the view in code: a centred message above a Retry button, stacked vertically, switched
 * with show and hide.
 */
package de.fenrorel.lounge.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import de.fenrorel.lounge.R

/** A failed load's message with a Retry button; hidden until [show]. */
class ErrorView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val retryButton = Button(context).apply { setText(R.string.error_button_retry) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(message)
        addView(retryButton)
        isVisible = false
    }

    fun show(text: String?) {
        // A null text empties the message, yet the view still shows with its Retry button.
        message.text = text
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }

    fun setRetryActionListener(listener: () -> Unit) {
        // Each call replaces the button's previous click listener.
        retryButton.setOnClickListener { listener() }
    }
}
