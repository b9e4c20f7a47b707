/*
 * Builds a new CanShowLegacyMemberOnboardingUseCaseImpl on every get() call from four providers
 * stored at construction. Each provider is read at that moment, so every instance receives
 * whatever its provider supplies at that time.
 */
package de.fenrorel.lounge.loyalty.data.onboarding;

import Kg.a_2;

import loyaltyconfig.LoyaltyConfig;
import loyaltytier.GetLoyaltyTier;

import de.fenrorel.lounge.customer.data.CustomerProfileStorage;
import de.fenrorel.lounge.loyalty.data.storage.LoyaltyStorage;

import s9.c_2;

public final class CanShowLegacyMemberOnboardingUseCaseImpl_Factory implements c_2 {
    private a_2 customerProfileStorageProvider;

    private a_2 getLoyaltyTierProvider;

    private a_2 loyaltyConfigProvider;

    private a_2 loyaltyStorageProvider;

    /**
     * The constructor takes its parameters in the same order the use case constructor needs, which
     * differs from the alphabetical order of the field declarations.
     */
    public CanShowLegacyMemberOnboardingUseCaseImpl_Factory(
            a_2 loyaltyConfigProvider,
            a_2 loyaltyStorageProvider,
            a_2 getLoyaltyTierProvider,
            a_2 customerProfileStorageProvider
    ) {
        this.loyaltyConfigProvider = loyaltyConfigProvider;
        this.loyaltyStorageProvider = loyaltyStorageProvider;
        this.getLoyaltyTierProvider = getLoyaltyTierProvider;
        this.customerProfileStorageProvider = customerProfileStorageProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type the use case expects, so a provider bound to
        // the wrong type fails here with a ClassCastException.
        CanShowLegacyMemberOnboardingUseCaseImpl newCanShowLegacyMemberOnboardingUseCaseImpl = new CanShowLegacyMemberOnboardingUseCaseImpl(
            (LoyaltyConfig) loyaltyConfigProvider.get(),
            (LoyaltyStorage) loyaltyStorageProvider.get(),
            (GetLoyaltyTier) getLoyaltyTierProvider.get(),
            (CustomerProfileStorage) customerProfileStorageProvider.get()
        );
        return newCanShowLegacyMemberOnboardingUseCaseImpl;
    }
}
