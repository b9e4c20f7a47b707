/*
 * Shows a voucher's conditions from the VoucherData argument. The z_title translation fills the
 * description, and the discount code fills the title view.
 */
package de.fenrorel.lounge.ui.vouchercode

import android.app.Activity
import android.os.Bundle
import android.view.View
import arguments.ArgumentDelegate
import de.fenrorel.lounge.R
import de.fenrorel.lounge.databinding.VoucherConditionsFragmentBinding
import de.fenrorel.lounge.voucher.VoucherData
import viewbinding.viewBinding

class VoucherConditionsFragment : Hilt_VoucherConditionsFragment() {

    override val layoutResId: Int = R.layout.voucher_conditions_fragment

    private var voucherData: VoucherData by ArgumentDelegate(null, null, VoucherData::class.java, false)

    private val binding: VoucherConditionsFragmentBinding by viewBinding(VoucherConditionsFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            buttonClose.apply {
                // The close button takes its label from the apply_button translation and keeps its
                // layout text when that entry is absent.
                voucherData.translations?.get("apply_button")?.let { setText(it) }
                // The result is set before finish so that it reaches the calling activity.
                setOnClickListener { requireActivity().setResult(Activity.RESULT_OK); requireActivity().finish() }
            }

            description.text = voucherData.translations?.get("z_title")
            voucherTitle.text = voucherData.discountCode
        }

    }
}
