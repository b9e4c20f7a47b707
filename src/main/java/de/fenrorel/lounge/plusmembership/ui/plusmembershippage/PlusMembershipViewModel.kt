/*
 * Holds the membership page state in one StateFlow. A collector started in init fills content from
 * the data source, and errors from any launch go through showError. openCampaign sets a one-shot
 * OpenCampaign event that the fragment consumes and clears. The fragment writes mutableState
 * directly too, so both sides share it.
 */
package de.fenrorel.lounge.plusmembership.ui.plusmembershippage

import account.AccountService
import de.fenrorel.lounge.plusmembership.ui.model.MembershipPageUiModel
import accountimpl.AccountServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import de.fenrorel.lounge.plusmembership.data.PlusMembershipDataSource
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import mapping.Mapper
import membershippage.OpenCampaign
import membershippage.PlusMembershipUiState
import plustracking.PlusMembershipTracker
import viewmodel.BaseViewModel
import viewmodel.UiPreconditions

@HiltViewModel
class PlusMembershipViewModel @Inject constructor(
    val dataSource: PlusMembershipDataSource,
    accountService: AccountServiceImpl,
    val tracker: PlusMembershipTracker,
    val watchdog: Watchdog,
    val contentMapper: Mapper<MembershipPageUiModel, List<Any>>,
    val errorMapper: Mapper<Throwable, String?>,
    uiPreconditions: UiPreconditions,
) : BaseViewModel(uiPreconditions) {

    val accountService: AccountService = accountService
    val mutableState: MutableStateFlow<PlusMembershipUiState> = MutableStateFlow(PlusMembershipUiState(false, null, null, null))
    val state: StateFlow<PlusMembershipUiState> = mutableState.asStateFlow()

    init {
        // Failures in coroutines started by this view model end loading and show the mapped error.
        setErrorHandler { showError(this, it) }
        launchWithPreconditions {
            dataSource.observePlusMembership().collect { membership ->
                mutableState.update { it.copy(isLoading = false, content = contentMapper.map(membership)) }
            }
        }
    }

    fun openCampaign(campaignId: String) {
        val isAuthenticated = (accountService as AccountServiceImpl).tokenStorage.isAuthenticated()
        val state = mutableState
        // Signed-in users get the event at once; otherwise prepareCampaign runs first with loading
        // shown, and only its success sets the event.
        if (isAuthenticated) {
            val event = OpenCampaign(campaignId)
            state.update { it.copy(isLoading = false, event = event) }
        } else {
            state.update { it.copy(isLoading = true) }
            launch {
                try {
                    dataSource.prepareCampaign(campaignId)
                    mutableState.update { it.copy(isLoading = false, event = OpenCampaign(campaignId)) }
                } catch (e: Exception) {
                    // On failure no event is set, so the fragment neither opens the campaign nor
                    // asks for login.
                    showError(this@PlusMembershipViewModel, e)
                }
            }
        }
    }

    companion object {
        // Stops the loading state and shows the mapped error, or clears it for a null throwable.
        @JvmStatic
        fun showError(model: PlusMembershipViewModel, e: Throwable?) {
            // errorMapper may return null, so even a non-null throwable can leave error empty.
            model.mutableState.update { it.copy(isLoading = false, error = e?.let { throwable -> model.errorMapper.map(throwable) }) }
        }
    }
}
