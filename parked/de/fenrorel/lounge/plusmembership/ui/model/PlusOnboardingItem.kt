/*
 * Two fixed onboarding pages, each an enum constant bundling the resource IDs an OnboardingItem
 * exposes: a title, an image, a background and two benefit lines. @Parcelize lets a page be
 * written to a Parcel as its constant.
 */
package de.fenrorel.lounge.plusmembership.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.fenrorel.lounge.R
import kotlinx.parcelize.Parcelize
import onboarding.OnboardingItem

@Parcelize
enum class PlusOnboardingItem(
    @StringRes override val title: Int,
    @DrawableRes override val imageResourceId: Int,
    override val backgroundResourceId: Int,
    @StringRes override val firstBenefit: Int,
    @StringRes override val secondBenefit: Int
) : OnboardingItem {
    /**
     * backgroundResourceId is a color resource here but a drawable in PLUS_BENEFITS. The field has
     * no resource-type annotation, so whoever reads it has to handle both kinds.
     */
    LOUNGE_BENEFITS(
        title = R.string.plus_education_page_first_title,
        imageResourceId = R.drawable.plus_education_page_first_image,
        backgroundResourceId = R.color.lounge_gray_3,
        firstBenefit = R.string.plus_education_first_page_first_benefit,
        secondBenefit = R.string.plus_education_first_page_second_benefit
    ),
    PLUS_BENEFITS(
        title = R.string.plus_education_page_second_title,
        imageResourceId = R.drawable.plus_education_page_second_image,
        backgroundResourceId = R.drawable.plus_education_second_background,
        firstBenefit = R.string.plus_education_second_page_first_benefit,
        secondBenefit = R.string.plus_education_second_page_second_benefit
    ),

}
