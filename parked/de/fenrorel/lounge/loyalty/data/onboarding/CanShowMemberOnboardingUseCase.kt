/*
 * Decides whether the new-program member onboarding may be shown, using a stored shown flag, the
 * program config and the customer's membership status.
 */
package de.fenrorel.lounge.loyalty.data.onboarding

import de.fenrorel.lounge.customer.data.CustomerProfileStorage
import de.fenrorel.lounge.customer.data.LoyaltyMembershipStatusResponse
import de.fenrorel.lounge.loyalty.data.storage.LoyaltyStorage
import loyaltyconfig.LoyaltyConfig

class CanShowMemberOnboardingUseCase(
    private val loyaltyConfig: LoyaltyConfig,
    private val loyaltyStorage: LoyaltyStorage,
    private val customerProfileStorage: CustomerProfileStorage
) {

    fun canShow(): Boolean {

        // All three must hold, so a member whose status is anything but ACTIVE never sees it, even
        // when the flag is unset.
        return !loyaltyStorage.isMemberOnboardingShown() &&
            loyaltyConfig.isNewProgram() &&
            customerProfileStorage.membershipStatus() == LoyaltyMembershipStatusResponse.ACTIVE
    }
}
