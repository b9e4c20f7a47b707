/*
 * Holds the education page's UI state in mutableState, exposed read-only as uiState. The fragment
 * still writes mutableState directly to clear the action. On creation it refreshes the customer
 * profile under the base class's preconditions. On success, initializeViewModel loads the pages
 * and the Plus eligibility. beginSignUp tracks the click and then either emits a PlusSignUpAction
 * or refreshes the profile first. Errors end in reportError, which reports to the watchdog and
 * puts a readable message into the state.
 */
package de.fenrorel.lounge.plusmembership.ui.pluseducationpage

import analytics.Tracker
import androidx.annotation.VisibleForTesting
import authstorage.AuthStorage
import de.fenrorel.lounge.customer.data.RefreshCustomerProfileUseCaseImpl
import de.fenrorel.lounge.plusmembership.data.PlusMembershipDataSource
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import de.fenrorel.lounge.tracking.ga.ScreenNames
import educationpages.PlusEducationalPagesUiState
import educationpages.PlusSignUpAction
import gaevents.ClickTrackingEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import resources.ResourceProvider
import screenevents.ScreenActionEvent
import viewmodel.BaseViewModel
import viewmodel.UiPreconditions

/**
 * Equals the screen name the fragment sends in its ScreenViewTrackingEvent. Here it is used as the
 * screen of the sign-up click event.
 */
@VisibleForTesting
const val TRACKING_SCREEN_NAME = "app.screen.plusEducation"

class PlusEducationalPagesViewModel(
    val tracker: Tracker,
    private val authStorage: AuthStorage,
    private val watchdog: Watchdog,
    private val resourceProvider: ResourceProvider,
    private val refreshCustomerProfile: RefreshCustomerProfileUseCaseImpl,
    private val plusMembershipDataSource: PlusMembershipDataSource,
    private val errorTextProvider: ResourceProvider,
    uiPreconditions: UiPreconditions
) : BaseViewModel(uiPreconditions) {

    /**
     * Starts not loading, with every nullable field empty until the first lookup. The fragment
     * clears the action once it has acted on it.
     */
    val mutableState = MutableStateFlow(PlusEducationalPagesUiState(false, null, null, null))
    val uiState = mutableState.asStateFlow()

    init {
        // Registers reportError, with a fixed log message, as the handler passed to the base
        // class.
        setErrorHandler { reportError("Plus educational pages failed", it) }
        launchWithPreconditions {
            updateCustomerProfile()
        }
    }

    fun reportError(logMessage: String, throwable: Throwable) {
        watchdog.report(logMessage, throwable, emptyMap())
        // isLoading is reset together with the message, so the overlay hides when the error is
        // shown.
        val errorMessage = errorTextProvider.errorText(throwable)
        updateState {
            copy(isLoading = false, errorMessage = errorMessage)
        }
    }

    fun beginSignUp(email: String) {
        setLoading()
        val eventTracker = tracker.eventTracker
        eventTracker.track(
            ClickTrackingEvent(
                "plus_educationStep_beginSignUpPlus|Plus|Education Step|Event - Plus Sign up Flow",
                TRACKING_SCREEN_NAME,
                tracker.screenParams(true)
            )
        )
        eventTracker.track(ScreenActionEvent(ScreenNames.PLUS_EDUCATION_STEP, tracker.eventParams(), 9))

        // either go to signup action if already logged in or display loading screen while refreshing
        // user profile, then the pages again
        if (authStorage.isLoggedIn()) {
            // The fragment acts on the action by opening the payment step. isLoading goes false in
            // the same update, so the overlay and the navigation change together.
            mutableState.update {
                it.copy(
                    isLoading = false,
                    action = PlusSignUpAction(email = email)
                )
            }
        } else {
            setLoading()
            // This branch sets no action. After the refresh, initializeViewModel reloads the pages
            // and the Plus state.
            launch {
                updateCustomerProfile()
            }
        }
    }

    fun setLoading() {
        mutableState.update {
            it.copy(isLoading = true)
        }
    }

    private inline fun updateState(crossinline update: PlusEducationalPagesUiState.() -> PlusEducationalPagesUiState) {
        // MutableStateFlow.update reruns the lambda if another write happens in between, so the
        // lambda must have no side effects.
        mutableState.update { it.update() }
    }

    fun initializeViewModel() {
        setLoading()
        launch {
            val pages = plusMembershipDataSource.getPlusEducationalPages()
            // A failed status lookup counts as not eligible, so a failure does not block showing
            // the pages.
            val isPlusEligible = plusMembershipDataSource.getPlusCustomerStatus()
                .getOrDefault(UiPlusCustomerStatus(isPlusEligible = false))
                .isPlusEligible

            mutableState.update {
                it.copy(
                    isLoading = false,
                    pages = pages,
                    getPlusState = when {
                        // Example: eligible gives UserEligibleForPlus whatever the login state.
                        // Not eligible and logged in gives UserNotEligibleForPlus. Not eligible
                        // (or the lookup failed) and logged out gives UserNotLoggedIn, which shows
                        // the sign-in link.
                        isPlusEligible -> {
                            GetPlusState.UserEligibleForPlus
                        }
                        authStorage.isLoggedIn() -> GetPlusState.UserNotEligibleForPlus
                        else -> {
                            GetPlusState.UserNotLoggedIn
                        }
                    }
                )
            }
        }
    }

    private suspend fun updateCustomerProfile() {
        // runCatching also catches CancellationException. Rethrowing it below keeps coroutine
        // cancellation working instead of reporting it as an error.
        runCatching {
            refreshCustomerProfile()
        }.onSuccess {
            // initializeViewModel only sets loading and launches a new coroutine, so this returns
            // before the pages arrive.
            initializeViewModel()
        }.onFailure {
            if (it is CancellationException) throw it
            reportError("Failed to update customer profile in plus educational pages", it)
        }
    }
}
