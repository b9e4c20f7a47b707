/*
 * Combines the eligibility, member and legacy onboarding rules into one show decision and records
 * the outcome in loyalty storage. Callers ask canShowLoyaltyOnboarding first and then call
 * updateLoyaltyStorage.
 */
package de.fenrorel.lounge.loyalty.data.onboarding

import de.fenrorel.lounge.customer.data.CustomerProfileStorage
import de.fenrorel.lounge.loyalty.data.storage.LoyaltyStorage
import loyaltyconfig.LoyaltyConfig
import loyaltyonboarding.CanShowLegacyMemberOnboardingUseCase

class LoyaltyOnboardingDelegateImpl(
    private val canShowLoyaltyEligibleOnboarding: CanShowLoyaltyEligibleOnboardingUseCase,
    private val canShowMemberOnboarding: CanShowMemberOnboardingUseCase,
    private val canShowLegacyMemberOnboarding: CanShowLegacyMemberOnboardingUseCase,
    private val loyaltyConfig: LoyaltyConfig,
    private val loyaltyStorage: LoyaltyStorage,
    private val customerProfileStorage: CustomerProfileStorage
) {

    suspend fun canShowLoyaltyOnboarding(): Boolean {
        // A disabled loyalty feature overrides every rule, so no use case is consulted.
        if (!loyaltyConfig.isLoyaltyEnabled()) {
            return false
        }
        val isLoyaltyEligible = canShowLoyaltyEligibleOnboarding.isEligible()

        // This short-circuits: the member and legacy rules run only when the suspending
        // eligibility check returns false.
        return isLoyaltyEligible || canShowMemberOnboarding.canShow() || canShowLegacyMemberOnboarding.canShow()
    }

    fun updateLoyaltyStorage() {
        // The legacy rule is evaluated again at call time, so its stored flags and tier decide
        // which branch writes.
        if (canShowLegacyMemberOnboarding.canShow()) {
            loyaltyStorage.markOnboardingShown()
        } else {
            // A missing tier leaves the name null through the safe call, so null is what gets
            // saved.
            loyaltyStorage.saveMembershipTier(customerProfileStorage.membershipTier()?.name)
        }
    }
}
