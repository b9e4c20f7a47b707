/*
 * Lists the inline alert styles. Each entry pairs an icon drawable and a background colour
 * resource with an optional size dimension and an optional hook that adjusts the inflated binding.
 */
package de.fenrorel.lounge.lux.alert

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.InlineAlertBinding
import de.fenrorel.lounge.lux.R

/**
 * INFO, SUCCESS and ERROR leave iconSize and applyCustomUi null, so any resizing happens only for
 * the two entries that supply a hook.
 */
enum class InlineAlertType(
    val icon: Int,
    val backgroundColor: Int,
    val iconSize: Int? = null,
    val applyCustomUi: ((InlineAlertBinding) -> Unit)? = null
) {
    INFO(
        icon = R.drawable.lux_ic_info,
        backgroundColor = R.color.grey_05
    ),
    SUCCESS(
        icon = R.drawable.lux_ic_handler_success,
        backgroundColor = R.color.grey_06,
    ),
    ERROR(
        icon = R.drawable.lux_ic_error,
        backgroundColor = R.color.grey_04
    ),
    COMMERCIAL(
        icon = R.drawable.lux_ic_openinnew,
        backgroundColor = R.color.grey_05,
        iconSize = R.dimen.lounge_margin_small,
        applyCustomUi = { binding ->
            val root = binding.root
            val layoutParams = binding.luxInlineAlertIcon.layoutParams as ConstraintLayout.LayoutParams
            val iconSize = root.resources.getDimensionPixelSize(R.dimen.lounge_margin_small)
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            binding.luxInlineAlertIcon.layoutParams = layoutParams
        }
    ),
    ONBOARDING(
        icon = R.drawable.lux_ic_chevron_right,
        backgroundColor = R.color.grey_05,
        iconSize = R.dimen.lounge_margin_medium,
        applyCustomUi = { binding ->
            val root = binding.root
            val layoutParams = binding.luxInlineAlertIcon.layoutParams as ViewGroup.MarginLayoutParams
            val iconSize = root.resources.getDimensionPixelSize(R.dimen.lounge_margin_medium)
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            binding.luxInlineAlertIcon.layoutParams = layoutParams
        }
    );
}
