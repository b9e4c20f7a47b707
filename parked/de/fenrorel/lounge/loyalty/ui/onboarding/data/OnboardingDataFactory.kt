/*
 * Builds the onboarding content for activating membership in the new loyalty program, resolving
 * every text through the resource provider.
 */
package de.fenrorel.lounge.loyalty.ui.onboarding.data

import de.fenrorel.lounge.loyalty.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import onboardingui.OnboardingItem
import resources.ResourceProvider

class OnboardingDataFactory(
    private val resourceProvider: ResourceProvider
) {

    fun create(): ImmutableList<OnboardingItem> {
        // The result holds one item: a title, three benefit lines in a fixed order and a button
        // label. The strings are looked up again on each call.
        return persistentListOf(
            OnboardingItem(
                title = resourceProvider.getString(R.string.lounge_loyalty_new_onboarding_member_activate),
                content = persistentListOf(
                    resourceProvider.getString(R.string.lounge_loyalty_new_onboarding_member_benefits_points),
                    resourceProvider.getString(R.string.lounge_loyalty_new_onboarding_member_benefits_perks),
                    resourceProvider.getString(R.string.lounge_loyalty_new_onboarding_member_benefits_payment)
                ),
                primaryButtonText = resourceProvider.getString(R.string.lounge_loyalty_new_understood)
            )
        )
    }
}
