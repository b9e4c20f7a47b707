/*
 * Holds the subscription success page state in a MutableStateFlow with a read-only view, and
 * exposes the tracker and membership source that the fragment calls directly. On creation it
 * starts a customer profile refresh through BaseViewModel's launch.
 */
package de.fenrorel.lounge.plusmembership.ui.subscriptionsuccesspage

import de.fenrorel.lounge.customer.data.RefreshCustomerProfileUseCaseImpl
import de.fenrorel.lounge.plusmembership.data.PlusMembershipDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import plustracking.PlusTracker
import prefs.AppPreferences
import subscriptionsuccess.SubscriptionSuccessUiState
import viewmodel.BaseViewModel
import viewmodel.UiPreconditions

class SubscriptionSuccessViewModel
@Inject
constructor(
    val tracker: PlusTracker,
    val plusMembershipDataSource: PlusMembershipDataSource,
    val refreshCustomerProfileUseCase: RefreshCustomerProfileUseCaseImpl,
    val preferences: AppPreferences,
    uiPreconditions: UiPreconditions
) : BaseViewModel(uiPreconditions) {

    // Public and mutable because the fragment updates it in place, while uiStateFlow is the
    // read-only view it collects.
    val uiState = MutableStateFlow(SubscriptionSuccessUiState(false, null, null, null))
    val uiStateFlow: StateFlow<SubscriptionSuccessUiState> = uiState.asStateFlow()

    init {
        launch { refreshCustomerProfileUseCase.invoke() }
    }
}
