/*
 * Decides whether the legacy member onboarding may be shown: it needs the old program to be
 * active, the legacy onboarding not yet shown, an ACTIVE membership, and a current tier that the
 * config lists as eligible.
 */
package de.fenrorel.lounge.loyalty.data.onboarding

import de.fenrorel.lounge.customer.data.CustomerProfileStorage
import de.fenrorel.lounge.customer.data.LoyaltyMembershipStatusResponse
import de.fenrorel.lounge.loyalty.data.storage.LoyaltyStorage
import loyaltyconfig.LoyaltyConfig
import loyaltyonboarding.CanShowLegacyMemberOnboardingUseCase
import loyaltytier.GetLoyaltyTier

class CanShowLegacyMemberOnboardingUseCaseImpl(
    private val loyaltyConfig: LoyaltyConfig,
    private val loyaltyStorage: LoyaltyStorage,
    private val getLoyaltyTier: GetLoyaltyTier,
    private val customerProfileStorage: CustomerProfileStorage
) : CanShowLegacyMemberOnboardingUseCase {
    override fun canShow(): Boolean {

        // The checks short-circuit from left to right, so the tier lookup runs only when all three
        // earlier conditions hold.
        return !loyaltyConfig.isNewProgram() &&
            !loyaltyStorage.isLegacyOnboardingShown() &&
            customerProfileStorage.membershipStatus() == LoyaltyMembershipStatusResponse.ACTIVE &&
            loyaltyConfig.eligibleTiers().contains(getLoyaltyTier.get(false))
    }
}
