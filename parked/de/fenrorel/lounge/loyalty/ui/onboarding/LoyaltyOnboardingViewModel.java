/*
 * A view model that starts from InitialState and holds onboarding UI state, seeded once from the
 * data factory, together with an event tracker for onboarding events.
 */
package de.fenrorel.lounge.loyalty.ui.onboarding;

import tracking.OnboardingTracker;

import base.InitialState;
import base.BaseViewModel;

import de.fenrorel.lounge.loyalty.ui.onboarding.data.OnboardingDataFactory;

import loyaltyui.OnboardingUiState;

import rh.Y_2;
import rh.e0_2;
import rh.q0_2;

public final class LoyaltyOnboardingViewModel extends BaseViewModel {

    public final OnboardingTracker eventTracker;
    public final q0_2 onboardingState;
    public final Y_2 onboardingStateFlow;

    public LoyaltyOnboardingViewModel(OnboardingDataFactory onboardingDataFactory, OnboardingTracker eventTracker) {
        super(InitialState.INSTANCE);
        this.eventTracker = eventTracker;
        // create() runs only once, in the constructor, so the pages in the initial state are fixed
        // for this view model's lifetime; the state also starts with 0 and false.
        this.onboardingState = e0_2.b(new OnboardingUiState(onboardingDataFactory.create(), 0, false));
        // The flow wraps the same holder, so it reflects changes written to onboardingState.
        this.onboardingStateFlow = new Y_2(onboardingState);
    }

}
