/*
 * Binds the voucher conditions screen: bind takes the inflated root, which must be a LinearLayout,
 * and looks up its title, description text and close button by id.
 */
package de.fenrorel.lounge.databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import de.fenrorel.lounge.R

/** View binding of `voucher_conditions_fragment`. */
class VoucherConditionsFragmentBinding private constructor(
    private val rootView: LinearLayout,
    val voucherTitle: TextView,
    val description: TextView,
    val buttonClose: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): VoucherConditionsFragmentBinding = VoucherConditionsFragmentBinding(
            view as LinearLayout,
            view.required(R.id.voucher_title),
            view.required(R.id.description),
            view.required(R.id.button_close),
        )

        /**
         * A missing id fails here with a NullPointerException naming the resource, so every built
         * binding has all three views.
         */
        private fun <T : View> View.required(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
