/*
 * Assembles a LoyaltyOnboardingDelegateImpl from three onboarding-check use cases plus loyalty
 * config, loyalty storage and customer profile storage. The constructor saves the six sources, and
 * get() later resolves each one and hands the results to the delegate. The fields are set only by
 * the constructor, so get() relies on non-null sources having been passed there. Arguments are
 * evaluated left to right, so a source that throws stops the build before later sources are asked.
 */
package de.fenrorel.lounge.loyalty.data.onboarding;

import Kg.a_2;

import loyaltyconfig.LoyaltyConfig;
import loyaltyonboarding.CanShowLegacyMemberOnboardingUseCase;

import de.fenrorel.lounge.customer.data.CustomerProfileStorage;
import de.fenrorel.lounge.loyalty.data.storage.LoyaltyStorage;

import s9.c_2;

/**
 * Each get() call builds a new delegate from six providers, all resolved at that moment.
 */
public final class LoyaltyOnboardingDelegateImpl_Factory implements c_2 {
    private a_2 canShowLegacyMemberOnboardingProvider;

    private a_2 canShowLoyaltyEligibleOnboardingProvider;

    private a_2 canShowMemberOnboardingProvider;

    private a_2 customerProfileStorageProvider;

    private a_2 loyaltyConfigProvider;

    private a_2 loyaltyStorageProvider;

    public LoyaltyOnboardingDelegateImpl_Factory(
            a_2 canShowLoyaltyEligibleOnboardingProvider,
            a_2 canShowMemberOnboardingProvider,
            a_2 canShowLegacyMemberOnboardingProvider,
            a_2 loyaltyConfigProvider,
            a_2 loyaltyStorageProvider,
            a_2 customerProfileStorageProvider
    ) {
        // Parameters are assigned by name, so reordering them changes nothing here, but every
        // caller would then have to pass its sources in the new order.
        this.canShowLoyaltyEligibleOnboardingProvider = canShowLoyaltyEligibleOnboardingProvider;
        this.canShowMemberOnboardingProvider = canShowMemberOnboardingProvider;
        this.canShowLegacyMemberOnboardingProvider = canShowLegacyMemberOnboardingProvider;
        this.loyaltyConfigProvider = loyaltyConfigProvider;
        this.loyaltyStorageProvider = loyaltyStorageProvider;
        this.customerProfileStorageProvider = customerProfileStorageProvider;
    }

    @Override
    public final Object get() {
        // The three onboarding checks come first, in the order eligible, member, legacy, then
        // config and the two stores. The fields are declared in another order, so match them by
        // name.
        LoyaltyOnboardingDelegateImpl newLoyaltyOnboardingDelegateImpl = new LoyaltyOnboardingDelegateImpl(
            (CanShowLoyaltyEligibleOnboardingUseCase) canShowLoyaltyEligibleOnboardingProvider.get(),
            (CanShowMemberOnboardingUseCase) canShowMemberOnboardingProvider.get(),
            (CanShowLegacyMemberOnboardingUseCase) canShowLegacyMemberOnboardingProvider.get(),
            (LoyaltyConfig) loyaltyConfigProvider.get(),
            (LoyaltyStorage) loyaltyStorageProvider.get(),
            (CustomerProfileStorage) customerProfileStorageProvider.get()
        );
        // The delegate is returned as a plain Object, and the caller has to cast it.
        return newLoyaltyOnboardingDelegateImpl;
    }
}
