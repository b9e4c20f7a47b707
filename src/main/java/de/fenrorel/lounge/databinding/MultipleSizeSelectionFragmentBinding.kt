/*
 * Holds typed references to the size-selection layout's views, looked up once by ID. The root is
 * kept as passed, without a cast, so any view that contains these IDs can be bound.
 */
package de.fenrorel.lounge.databinding

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import de.fenrorel.lounge.R

/** View binding of `multiple_size_selection_fragment` (bound from the screen's whole view). */
class MultipleSizeSelectionFragmentBinding private constructor(
    private val rootView: View,
    val keepSelectedSizeIndicator: TextView,
    val replaceSelectedSizeRadioButton: CheckBox,
    val keepSelectedSizeRadioButton: CheckBox,
    val addBothSizes: View,
    val continueAndUpdateSizeButton: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The lookups follow constructor order, and the first missing ID throws with its resource
         * name. addBothSizes is typed only as View.
         */
        @JvmStatic
        fun bind(view: View): MultipleSizeSelectionFragmentBinding = MultipleSizeSelectionFragmentBinding(
            view,
            view.required(R.id.keep_selected_size_indicator),
            view.required(R.id.replace_selected_size_radio_button),
            view.required(R.id.keep_selected_size_radio_button),
            view.required(R.id.add_both_sizes),
            view.required(R.id.continue_and_update_size_button),
        )

        /**
         * Searches the view and its descendants. A view of a different class than the parameter
         * fails with ClassCastException.
         */
        private fun <T : View> View.required(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
