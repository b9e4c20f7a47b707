/*
 * Shows a voucher's discount code with a title, a description and a campaign image, all taken from
 * the VoucherData in the fragment arguments and its translations map. Both buttons simply finish
 * the hosting activity.
 */
package de.fenrorel.lounge.ui.vouchercode

import android.os.Bundle
import android.view.View
import arguments.ArgumentDelegate
import de.fenrorel.lounge.R
import de.fenrorel.lounge.databinding.VoucherCodeContentFragmentBinding
import de.fenrorel.lounge.voucher.VoucherData
import image.loadImage
import javax.inject.Inject
import viewbinding.viewBinding
import viewmodel.ViewModelFactory

class VoucherCodeFragment : Hilt_VoucherCodeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val layoutResId: Int = R.layout.voucher_code_content_fragment

    private var voucherData: VoucherData by ArgumentDelegate(null, null, VoucherData::class.java, false)

    private val binding: VoucherCodeContentFragmentBinding by viewBinding(VoucherCodeContentFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            buttonApplyReedem.apply {
                // If the translation is missing, the button keeps its text from the layout.
                voucherData.translations?.get("apply_button")?.let { setText(it) }
                setOnClickListener { requireActivity().finish() }
            }

            buttonClose.apply {
                voucherData.translations?.get("close_button")?.let { setText(it) }
                setOnClickListener { requireActivity().finish() }
            }

            // Unlike the buttons, a missing title or description clears the text, because null is
            // assigned.
            voucherTitle.text = voucherData.translations?.get("z_title")
            voucherDescription.text = voucherData.translations?.get("z_description")
            voucherCode.text = voucherData.discountCode
            // The image is loaded only when an image_url translation exists, and its completion
            // callback does nothing.
            voucherData.translations?.get("image_url")?.let {
                loadImage(voucherCodeCampaignImage, it) {}
            }
        }
    }
}
