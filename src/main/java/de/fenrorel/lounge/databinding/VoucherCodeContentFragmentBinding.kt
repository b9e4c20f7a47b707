/*
 * Binds the views of the voucher code screen: bind takes the inflated root and looks up the
 * campaign image, title, description, code text and both buttons by id. It fails at once if any of
 * them is absent, so a built binding always holds all six views.
 */
package de.fenrorel.lounge.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import de.fenrorel.lounge.R

/** View binding of `voucher_code_content_fragment`. */
class VoucherCodeContentFragmentBinding private constructor(
    private val rootView: LinearLayout,
    val voucherCodeCampaignImage: ImageView,
    val voucherTitle: TextView,
    val voucherDescription: TextView,
    val voucherCode: TextView,
    val buttonApplyReedem: Button,
    val buttonClose: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * The root must itself be a LinearLayout, else the cast throws ClassCastException before
         * any lookup.
         */
        @JvmStatic
        fun bind(view: View): VoucherCodeContentFragmentBinding = VoucherCodeContentFragmentBinding(
            view as LinearLayout,
            view.required(R.id.voucher_code_campaign_image),
            view.required(R.id.voucher_title),
            view.required(R.id.voucher_description),
            view.required(R.id.voucher_code),
            view.required(R.id.button_apply_reedem),
            view.required(R.id.button_close),
        )

        /**
         * Searches this view and its descendants for the id. When none matches, it throws a
         * NullPointerException that names the resource, so a layout lacking a view fails at bind
         * time rather than at first use.
         */
        private fun <T : View> View.required(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
