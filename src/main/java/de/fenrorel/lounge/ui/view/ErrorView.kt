package de.fenrorel.lounge.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import de.fenrorel.lounge.R

/** A full-size error: its message and a retry button. Hidden until [show]n. */
class ErrorView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val retryButton = Button(context).apply { setText(R.string.error_button_retry) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(message)
        addView(retryButton)
    }

    fun setRetryActionListener(listener: () -> Unit) {
        retryButton.setOnClickListener { listener() }
    }

    fun show(text: String?) {
        message.text = text
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}
