package de.fenrorel.lounge.plusmembership.ui.subscriptionsuccesspage

import adapter.ItemAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import appbar.ToolbarHelper
import databinding.PlusSubscriptionSuccessFragmentBinding
import de.fenrorel.lounge.R
import de.fenrorel.lounge.mylounge.ui.MyLoungeActivity
import de.fenrorel.lounge.reminder.ReminderRepository
import de.fenrorel.lounge.reminder.ReminderScheduler
import dialog.DialogController
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.Navigator
import plusflow.PlusFlowScreen
import prefs.AppPreferences
import resources.ResourceProvider
import screen.ContentScreen
import snackbar.SnackbarHelper
import viewbinding.viewBinding

class SubscriptionSuccessFragment :
    Hilt_SubscriptionSuccessFragment(),
    PlusFlowScreen,
    ContentScreen {

    companion object

    @Inject
    lateinit var dialogController: DialogController

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    private val viewModel: SubscriptionSuccessViewModel by viewModels()
    /**
     * Lazy so the adapter is built on first use in onViewCreated, after Hilt has injected
     * resourceProvider; building it at construction would read an uninitialised lateinit.
     */
    private val adapter: ItemAdapter by lazy { ItemAdapter(resourceProvider) }

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var reminderRepository: ReminderRepository

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var reminderScheduler: ReminderScheduler

    @Inject
    lateinit var resourceProvider: ResourceProvider

    override val layoutResId: Int?
        get() = R.layout.plus_subscription_success_fragment

    private val binding: PlusSubscriptionSuccessFragmentBinding by viewBinding(PlusSubscriptionSuccessFragmentBinding::bind)

    /**
     * Shows the error once and then clears it from the state, so the collector in onViewCreated
     * does not show the same message again when the StateFlow replays its current value. Then My
     * Lounge opens.
     */
    fun showMessage(message: String?) {
        SnackbarHelper.show(getParentView(), view, message.orEmpty())
        viewModel.uiState.update { it.copy(error = null) }
        startActivity(MyLoungeActivity.Companion.intent(requireContext(), null, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            adapterList.adapter = adapter
        }
        val model = viewModel
        // A failed load ends loading and leaves its message in the state.
        model.setErrorHandler { e -> model.uiState.update { it.copy(isLoading = false, error = resourceProvider.errorText(e)) } }
        // Set before the load starts so the loading state is visible for the whole load; it is
        // cleared only after loadMembershipData returns.
        model.uiState.update { it.copy(isLoading = true) }
        model.launch {
            val membership = model.plusMembershipDataSource.loadMembershipData()
            model.uiState.update {
                it.copy(isLoading = false, benefits = membership.benefits, earlyAccessCampaigns = membership.earlyAccessCampaigns)
            }
        }

        // Tied to the view lifecycle so collection stops when the view is destroyed and never
        // touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null error means nothing to show.
            viewModel.uiStateFlow.collect { state ->
                adapter.submitList(state.benefits.orEmpty() + state.earlyAccessCampaigns.orEmpty())
                state.error?.let { showMessage(it) }
            }
        }
        viewModel.tracker.trackNamedPageView()
    }


}
