/*
 * Builds a CanShowMemberOnboardingUseCase from three injected sources: loyalty config, loyalty
 * storage and customer profile storage. The constructor only stores the three sources, and none of
 * them is read until get() resolves all three and passes them to the use case.
 */
package de.fenrorel.lounge.loyalty.data.onboarding;

import Kg.a_2;

import loyaltyconfig.LoyaltyConfig;
import de.fenrorel.lounge.customer.data.CustomerProfileStorage;
import de.fenrorel.lounge.loyalty.data.storage.LoyaltyStorage;

import s9.c_2;

/**
 * Each get() call creates a fresh CanShowMemberOnboardingUseCase.
 */
public final class CanShowMemberOnboardingUseCase_Factory implements c_2 {
    private a_2 customerProfileStorageProvider;

    private a_2 loyaltyConfigProvider;

    private a_2 loyaltyStorageProvider;

    public CanShowMemberOnboardingUseCase_Factory(
            a_2 loyaltyConfigProvider,
            a_2 loyaltyStorageProvider,
            a_2 customerProfileStorageProvider
    ) {
        // Nothing checks for null here, so a null source fails only later, when get() dereferences
        // it.
        this.loyaltyConfigProvider = loyaltyConfigProvider;
        this.loyaltyStorageProvider = loyaltyStorageProvider;
        this.customerProfileStorageProvider = customerProfileStorageProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor order. A provider of the wrong type throws
        // ClassCastException here.
        CanShowMemberOnboardingUseCase newCanShowMemberOnboardingUseCase = new CanShowMemberOnboardingUseCase(
            (LoyaltyConfig) loyaltyConfigProvider.get(),
            (LoyaltyStorage) loyaltyStorageProvider.get(),
            (CustomerProfileStorage) customerProfileStorageProvider.get()
        );
        // The result is returned as Object, so callers cast it back to
        // CanShowMemberOnboardingUseCase.
        return newCanShowMemberOnboardingUseCase;
    }
}
