/*
 * Produces a fresh OnboardingDataFactory on each get() call, reading the resource provider at that
 * moment and casting it to ResourceProvider.
 */
package de.fenrorel.lounge.loyalty.ui.onboarding.data;

import resources.ResourceProvider;

import Kg.a_2;

import s9.c_2;

public final class OnboardingDataFactory_Factory implements c_2 {
    private a_2 resourceProvider;

    public OnboardingDataFactory_Factory(a_2 resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        OnboardingDataFactory newOnboardingDataFactory = new OnboardingDataFactory(
            (ResourceProvider) resourceProvider.get()
        );
        return newOnboardingDataFactory;
    }
}
