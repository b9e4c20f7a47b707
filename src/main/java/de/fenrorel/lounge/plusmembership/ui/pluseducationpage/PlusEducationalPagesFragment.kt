/*
 * Shows the Plus education pages in a horizontal list and mirrors the view model's uiState onto
 * the screen: the loading overlay, the sign-in link, errors and the page list. A sign-up runs in
 * stages. signUp parks the email and waits for the hard login. LOGIN_SUCCESS hands the email to
 * the view model, which puts a PlusSignUpAction in the state. The collector then opens the payment
 * step through startSignUp. cancelSignUpPending links that navigation to the next onStart, where a
 * sign-up still pending is reported as cancelled. Leaving through the toolbar or the sign-in link
 * tracks an exit and pops this page.
 */
package de.fenrorel.lounge.plusmembership.ui.pluseducationpage

import adapters.PlusEducationalPagesAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import auth.HardLoginEnforcer
import dagger.hilt.android.AndroidEntryPoint
import de.fenrorel.lounge.R
import de.fenrorel.lounge.authentication.ui.HardLoginEnforcementState
import de.fenrorel.lounge.databinding.PlusEducationalContentFragmentBinding
import de.fenrorel.lounge.tracking.ga.ScreenNames
import de.fenrorel.lounge.ui.base.ToolbarController.HomeButtonMode
import decorations.PlusSpacingDecoration
import gaevents.ScreenViewTrackingEvent
import gatracking.ScreenViewEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.HardLoginEnforcementListener
import navigation.Navigator
import screenevents.ScreenActionEvent
import screenevents.TrackingParamsEvent
import scrolling.PlusScrollListener
import viewbinding.viewBinding

@AndroidEntryPoint
class PlusEducationalPagesFragment : Hilt_PlusEducationalPagesFragment(),
    HardLoginEnforcementListener {

    override val layoutResId: Int?
        get() = R.layout.plus_educational_content_fragment

    override val toolbarId: Int
        get() = R.id.toolbar

    @Inject
    lateinit var hardLoginEnforcer: HardLoginEnforcer

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: PlusEducationalPagesViewModel by viewModels()

    private val adapter by lazy {
        PlusEducationalPagesAdapter()
    }

    private val binding by viewBinding(PlusEducationalContentFragmentBinding::bind)

    /**
     * This is a plain field and is not saved, so a recreated fragment starts with it false. Only
     * onStart clears it.
     */
    private var cancelSignUpPending = false

    /**
     * Nothing in this class clears it. Any later LOGIN_SUCCESS therefore calls beginSignUp again
     * with the last email given.
     */
    private var pendingLoginEmail: String? = null

    fun setLoadingVisible(isVisible: Boolean) {
        // The login events and uiState.isLoading both drive this overlay, so whichever of them
        // writes last decides whether it shows.
        binding.layoutSplashVideo.root.isVisible = isVisible
    }

    /**
     * Begins the Plus sign-up for [email] once the user is signed in: the sign-up waits in
     * pendingLoginEmail for the hard login, which succeeds at once for a signed-in user.
     */
    fun signUp(email: String) {
        pendingLoginEmail = email
        // Registering makes the enforcer report its progress back through onHardLoginStateChanged.
        hardLoginEnforcer.register(this)
    }

    /**
     * LOGIN_SUCCESS starts the sign-up that waits in pendingLoginEmail, if any. The enforcer always
     * gets the success.
     */
    override fun onHardLoginStateChanged(state: HardLoginEnforcementState) {
        when (state) {
            HardLoginEnforcementState.LOGIN_UI_LOADING_BEGAN -> {
                setLoadingVisible(true)
            }
            HardLoginEnforcementState.LOGIN_SUCCESS -> {
                // With no parked email, only the enforcer is told of the success.
                pendingLoginEmail?.let { viewModel.beginSignUp(it) }
                hardLoginEnforcer.handleLoginSuccess(listener = this)
            }

            HardLoginEnforcementState.LOGIN_UI_LOADING_ENDED,
            -> {
                setLoadingVisible(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        if (cancelSignUpPending) {
            showError(getString(R.string.invites_sign_up_error_message))
            val tracker = viewModel.tracker
            tracker.trackGaEvent("plus_paymentStep_cancelSignUp|Plus|Payment Step|Event - Plus Sign up Flow")
            tracker.eventTracker.track(TrackingParamsEvent(tracker.eventParams()))
            // Clearing the flag here makes the error and the cancel tracking happen once for each
            // cancelled sign-up.
            cancelSignUpPending = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model's init also calls initializeViewModel after a successful profile refresh,
        // so the pages can be fetched a second time then.
        viewModel.initializeViewModel()

        with(binding.horizontalListPlusOnboarding) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@PlusEducationalPagesFragment.adapter
            val spaceAroundItem = resources.getDimensionPixelSize(R.dimen.campaign_items_spacing)
            // Index -1 appends the decoration after any decorations already added.
            addItemDecoration(PlusSpacingDecoration(spaceAroundItem), -1)
            addOnScrollListener(PlusScrollListener(this@PlusEducationalPagesFragment))

            // The collection is tied to the view's lifecycle scope, so it ends when the view is
            // destroyed. Because uiState is a StateFlow, a new view first receives the current
            // state.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.uiState.collect { state ->
                    setLoadingVisible(state.isLoading)
                    // The link shows before the first lookup (null) and for logged-out users. It
                    // is hidden for logged-in users, whether eligible or not.
                    binding.signInLink.isVisible = state.getPlusState == null || state.getPlusState == GetPlusState.UserNotLoggedIn
                    state.errorMessage?.let { showError(it) }
                    state.pages?.let { this@PlusEducationalPagesFragment.adapter.submitList(it.pages) }
                    // startSignUp sets action back to null. The following emission, and any later
                    // collection, therefore does not navigate again.
                    state.action?.let { startSignUp(it.email) }
                }
            }
        }

        updateToolbarState(HomeButtonMode.CLOSE, false)

        // Closing through the toolbar goes through the same tracked exit as the sign-in link.
        toolbarController.toolbar.setNavigationOnClickListener {
            exitSignUpFlow()
        }

        val tracker = viewModel.tracker
        val screenParams = tracker.screenParams(false).toMutableMap()
        val eventTracker = tracker.eventTracker
        eventTracker.track(ScreenViewTrackingEvent("app.screen.plusEducation", screenParams))
        eventTracker.track(ScreenViewEvent(ScreenNames.PLUS_EDUCATION_STEP))
        tracker.trackGaEvent("plus_educationStep_pv|Plus|Education Step|Event - Plus Sign up Flow")

        binding.signInLink.setOnClickListener {
            // The order is: preNavigate, then pop this page through exitSignUpFlow, then open the
            // login screen.
            navigator.preNavigate()
            exitSignUpFlow()
            navigator.toLogin()
        }
    }

    /**
     * Acts on the sign-up action once: opens the sign-up's payment step. Coming back to this page
     * (onStart) while the sign-up is still pending means that it was cancelled.
     */
    private fun startSignUp(email: String) {
        viewModel.mutableState.update { it.copy(action = null) }
        cancelSignUpPending = true
        navigator.toPlusSignUp(requireContext(), email)
    }

    private fun exitSignUpFlow() {
        val tracker = viewModel.tracker
        tracker.trackGaEvent("plus_educationStep_exit|Plus|Education Step|Event - Plus Sign up Flow")
        tracker.eventTracker.track(ScreenActionEvent(ScreenNames.PLUS_EDUCATION_STEP, tracker.eventParams(), 6))

        // Removing the scroll listeners before the back press stops PlusScrollListener, which was
        // given this fragment, from receiving more scroll callbacks while the page leaves.
        binding.horizontalListPlusOnboarding.clearOnScrollListeners()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object
}
