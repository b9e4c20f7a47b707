/*
 * Shows the Plus membership page as a list fed by PlusMembershipViewModel's state. It turns the
 * view model's one-shot OpenCampaign event into either a My Lounge deep link or a hard-login round
 * trip. onViewCreated sends the page-view tracking, starts a refresh and collects state for the
 * life of the view, while onHardLoginStateChanged reopens the pending campaign once login
 * succeeds. As host for reminders and campaign opening, the fragment forwards to the view model
 * and the reminder store. Scroll snapping is attached in onStart and dropped in onStop.
 */
package de.fenrorel.lounge.plusmembership.ui.plusmembershippage

import account.AccountService
import accountimpl.AccountServiceImpl
import adapters.PlusMembershipAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthNavigator
import auth.HardLoginEnforcer
import bindings.PlusMembershipFragmentBinding
import carousel.PlusMembershipPagerSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import de.fenrorel.lounge.R
import de.fenrorel.lounge.authentication.ui.HardLoginEnforcementState
import de.fenrorel.lounge.mylounge.ui.MyLoungeActivity
import de.fenrorel.lounge.reminder.ReminderDataStore
import de.fenrorel.lounge.reminder.ReminderDataStoreImpl
import de.fenrorel.lounge.reminder.ReminderHost
import de.fenrorel.lounge.reminder.ReminderManager
import de.fenrorel.lounge.tracking.ga.ScreenNames
import de.fenrorel.lounge.ui.base.ToolbarController.HomeButtonMode
import events.NamedEvent
import formatting.DateFormatter
import gatracking.ScreenViewEvent
import images.ImageLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.HardLoginEnforcementListener
import login.LoginFlowHost
import membershippage.ReminderSubscription
import prefs.AppPreferences
import resources.ResourceProvider
import screens.ScreenHost
import tracking.TrackingEvents
import viewbinding.viewBinding

@AndroidEntryPoint
class PlusMembershipFragment : Hilt_PlusMembershipFragment(), HardLoginEnforcementListener, ScreenHost, LoginFlowHost, ReminderHost {

    @Inject
    lateinit var appSettings: AppPreferences

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var hardLoginEnforcer: HardLoginEnforcer

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var authNavigator: AuthNavigator

    @Inject
    lateinit var reminderManager: ReminderManager

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var reminderDataStore: ReminderDataStore

    @Inject
    lateinit var fragmentAuthNavigator: AuthNavigator

    val viewModel: PlusMembershipViewModel by viewModels()
    val binding: PlusMembershipFragmentBinding by viewBinding(PlusMembershipFragmentBinding::bind)
    /**
     * Lazy because imageLoader and authNavigator are set only by injection in onAttach; the
     * adapter is built on first use in onViewCreated.
     */
    val plusMembershipAdapter = lazy { PlusMembershipAdapter(viewModel.tracker, imageLoader, authNavigator, this) }

    // Campaign to open again once the hard login has succeeded.
    var pendingCampaignId: String? = null

    override val toolbarId: Int
        get() = R.id.toolbar

    override val layoutResId: Int?
        get() = R.layout.plus_membership_fragment

    override fun onHardLoginStateChanged(state: HardLoginEnforcementState) {
        when (state) {
            HardLoginEnforcementState.LOGIN_UI_LOADING_BEGAN -> showLoading(true)
            HardLoginEnforcementState.LOGIN_UI_LOADING_ENDED -> showLoading(false)
            // After login, viewModel.openCampaign sees an authenticated user and emits
            // OpenCampaign at once, which reaches onOpenCampaign again and this time starts My
            // Lounge; unregistering means later login events are ignored.
            HardLoginEnforcementState.LOGIN_SUCCESS -> {
                pendingCampaignId?.let {
                    viewModel.openCampaign(it)
                }
                hardLoginEnforcer.unregister(this)
            }
        }
    }

    fun showLoading(show: Boolean) {
        binding.loading.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun openCampaign(campaignId: String) = viewModel.openCampaign(campaignId)

    override fun subscribeToReminder(campaignId: String, callback: (Any) -> Unit): ReminderSubscription {
        // Reminder state is read on the IO scheduler and delivered on the main thread.
        val reminderState = (reminderDataStore as ReminderDataStoreImpl).getReminderState(campaignId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onError: (Throwable) -> Unit = watchdog::error
        // A value goes to callback, an error to watchdog, and a completion without a value does
        // nothing.
        val observer = MaybeCallbackObserver<Any>({ value: Any -> callback(value) }, { error: Throwable -> onError(error) }, Functions.EMPTY_ACTION)
        reminderState.subscribe(observer)
        // The returned subscription holds the observer, so the caller controls how long it stays
        // subscribed.
        return ReminderSubscription(observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = viewModel
        val isPlusMember = (model.accountService as AccountServiceImpl).isPlusMember()
        val tracker = model.tracker
        val attributes = tracker.commonAttributes(false).toMutableMap()
        val eventTracker = tracker.eventTracker
        eventTracker.track(NamedEvent("app.screen.account.plus", attributes))
        eventTracker.track(ScreenViewEvent(ScreenNames.PLUS_MEMBERSHIP_PAGE))
        // Members and non-members get different GA labels for the same page view.
        if (isPlusMember) {
            tracker.trackGaEvent("plus_membershipPage_pv_PM|Plus|Membership Page|Event - Plus Sign up Flow")
        } else {
            tracker.trackGaEvent("plus_membershipPage_pv_EM|Plus|Membership Page|Event - Plus Sign up Flow")
        }
        eventTracker.track(TrackingEvents.PAGE_VIEW)
        // Loading is set before the refresh; a failure clears it through showError, while success
        // clears it when the view model's membership collector receives new data.
        model.mutableState.update { it.copy(isLoading = true) }
        model.launch {
            try {
                model.dataSource.refresh()
            } catch (e: Exception) {
                PlusMembershipViewModel.showError(model, e)
            }
        }

        updateToolbarState(HomeButtonMode.BACK, false)
        // The navigation button finishes the host activity.
        toolbarController.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = plusMembershipAdapter.value
        }

        // Bound to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // StateFlow hands its current state to each new collector, so a recreated view redraws
            // at once; content, error and event are each acted on only when non-null.
            model.state.collect { uiState ->
                showLoading(uiState.isLoading)
                uiState.content?.let { plusMembershipAdapter.value.submitList(it) }
                uiState.error?.let { showError(it) }
                uiState.event?.let { onOpenCampaign(it.campaignId) }
            }
        }
    }

    /**
     * Acts on the OpenCampaign event once: a signed-in user sees the campaign in My Lounge's
     * upcoming campaigns; otherwise the hard login comes first and the campaign opens again after it.
     */
    private fun onOpenCampaign(campaignId: String) {
        // Clearing the event first keeps a later collection of the same state from opening the
        // campaign again.
        viewModel.mutableState.update { it.copy(event = null) }
        if (((accountService as AccountServiceImpl).tokenStorage).isAuthenticated()) {
            startActivity(MyLoungeActivity.intent(requireContext(), null, Uri.parse("lounge://mylounge/upcoming/$campaignId")))
        } else {
            // Kept so that LOGIN_SUCCESS can reopen this campaign.
            pendingCampaignId = campaignId
            hardLoginEnforcer.register(this)
        }
    }

    override fun onStart() {
        super.onStart()
        val tracker = viewModel.tracker
        // On first display this runs after onViewCreated, which has already sent the same screen
        // view event.
        tracker.eventTracker.track(ScreenViewEvent(ScreenNames.PLUS_MEMBERSHIP_PAGE))
        // The snap helper is added on each start, and onStop removes every scroll listener from
        // the list.
        binding.recyclerView.addOnScrollListener(PlusMembershipPagerSnapHelper(this))
    }

    override fun onStop() {
        binding.recyclerView.clearOnScrollListeners()
        super.onStop()
    }
}
