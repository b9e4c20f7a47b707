/*
 * Shows the tabbed lounge screen, a ViewPager2 whose pages come from MyLoungeTabsAdapter, with a
 * TabLayout attached through TabLayoutMediator. After the view is created, the fragment collects
 * the view model's state flow and redraws progress, error, maintenance text, tabs and one-time
 * navigation from each emission. Links go to the view model, which turns them into navigation
 * events; the fragment carries out each event and clears it. TabStripStateMaintainer keeps a snap
 * flag for each page, and that flag decides whether the tab strip animates. The selected tab id is
 * saved with the instance state and applied once a non-empty tab list arrives.
 */
package de.fenrorel.lounge.mylounge.ui

import arguments.BundleArgument

import config.AppConfigStore

import routing.ScreenRouter

import myloungetracking.MyLoungeTracker

import tabs.DeepLinkHandler
import tabs.ResettableTab
import tabs.TabHost

import myloungeui.MyLoungePageChangeCallback
import myloungeui.MyLoungeTabsHost
import myloungeui.TabStripAnimationHost
import myloungeui.TabStripStateMaintainer

import myloungetabs.MyLoungeTab
import myloungetabs.MyLoungeTabsAdapter

import navigation.CategoryTabNavigation
import navigation.GenericErrorNavigation
import navigation.HomeErrorNavigation
import navigation.MyLoungeNavigation
import navigation.UpcomingCampaignNavigation
import navigation.UpcomingSectionNavigation

import user.UserSession

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import errors.ErrorMapper

import de.fenrorel.lounge.links.CategoryTab
import de.fenrorel.lounge.links.GenericError
import de.fenrorel.lounge.links.Home
import de.fenrorel.lounge.links.InvalidLink
import de.fenrorel.lounge.links.UpcomingCampaign
import de.fenrorel.lounge.links.UpcomingSection
import de.fenrorel.lounge.mylounge.impl.feature.R
import de.fenrorel.lounge.mylounge.impl.feature.databinding.MyLoungeFragmentBinding
import de.fenrorel.lounge.mylounge.ui.model.MyLoungeUiModel.Message
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabFragment
import de.fenrorel.lounge.mylounge.ui.model.TabStripAnimation
import de.fenrorel.lounge.tracking.braze.MyLoungeBrazeEvent
import de.fenrorel.lounge.tracking.ga.ScreenNames

import experiments.ExperimentConfig

import features.FeatureFlags

import gatracking.ScreenViewEvent

import images.ImageLoader

import javax.inject.Inject

import kotlinx.coroutines.launch

import links.LinkResolver

import network.NetworkMonitor

import screentracking.ScreenTrackingEvent

import snackbar.SnackbarHelper

import tracking.ScreenNameProvider
import tracking.TrackableScreen

import viewbinding.viewBinding

@AndroidEntryPoint
class MyLoungeFragment :
  Hilt_MyLoungeFragment(),
  MyLoungeTabsHost,
  ResettableTab,
  TrackableScreen,
  ScreenNameProvider,
  DeepLinkHandler,
  TabStripAnimationHost {

  @Inject
  lateinit var myLoungeTracker: MyLoungeTracker

  @Inject
  lateinit var screenRouter: ScreenRouter

  /**
   * Assigned in onViewCreated. setProgressVisible reads it from the state collector, which starts
   * only after that assignment.
   */
  lateinit var progressLayout: LinearLayout

  @Inject
  lateinit var appConfigStore: AppConfigStore

  @Inject
  lateinit var userSession: UserSession

  @Inject
  lateinit var errorMapper: ErrorMapper

  @Inject
  lateinit var snackbarHelper: SnackbarHelper

  @Inject
  lateinit var experimentConfig: ExperimentConfig

  @Inject
  lateinit var featureFlags: FeatureFlags

  @Inject
  lateinit var imageLoader: ImageLoader

  @Inject
  lateinit var networkMonitor: NetworkMonitor

  @Inject
  lateinit var linkResolver: LinkResolver

  @Inject
  lateinit var messagingService: FirebaseMessaging

  /**
   * Built in onViewCreated from the pager, tab layout and strip container, and registered as a
   * page change callback. It is read by the layout listener, selectTab and applyTabStripAnimation,
   * so these must not run before the view exists.
   */
  lateinit var tabStripStateMaintainer: TabStripStateMaintainer

  private val screen: ScreenNames = ScreenNames.MYLOUNGE

  /**
   * Read from the fragment arguments. When it is non-null, it is shown as a snackbar every time
   * the view is created.
   */
  val successMessage by BundleArgument<String>()

  val viewModel: MyLoungeViewModel by viewModels()

  /**
   * Holds an id restored from saved state until the first non-empty tab list arrives. showTabs
   * then clears it, so the restore happens only once.
   */
  private var selectedTabId: String? = null

  /**
   * The lazy delegate creates one adapter for each fragment instance, and view recreations reuse
   * it.
   */
  val tabAdapter by lazy {
    MyLoungeTabsAdapter(this)
  }

  val binding by viewBinding(MyLoungeFragmentBinding::bind)

  /**
   * On every layout change of the tab layout, animation is switched back on or off from the
   * current page's snap flag: a page flagged true turns animation off. The listener is added in
   * onResume and removed in onPause.
   */
  val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
    tabStripStateMaintainer.setAnimated(!tabStripStateMaintainer.snapPages.get(binding.viewPager.currentItem))
  }

  override val layoutResId: Int?
    get() = R.layout.my_lounge_fragment

  override fun screenName(): ScreenNames {
    return screen
  }

  override fun screenTrackingName(): String {
    return "app.screen.myLounge"
  }

  override fun handleLink(tabVisible: Boolean, uri: Uri) {
    viewModel.handleLink(tabVisible, uri)
  }

  /**
   * Goes back to the first page, then resets the page fragment if that fragment is itself
   * resettable.
   */
  override fun reset() {
    binding.viewPager.currentItem = 0
    (tabAdapter.currentFragment as? ResettableTab)?.reset()
  }

  /**
   * Records the page's snap flag and applies it at once. For example, SNAP for page 2 stores true
   * at index 2 and turns animation off. Later layout changes and selectTab calls for page 2 read
   * that flag and keep animation off.
   */
  fun applyTabStripAnimation(animationType: TabStripAnimation, pageIndex: Int) {
    when (animationType) {
      TabStripAnimation.NONE -> {
        tabStripStateMaintainer.snapPages.put(pageIndex, false)
        tabStripStateMaintainer.setAnimated(true)
      }

      TabStripAnimation.SNAP -> {
        tabStripStateMaintainer.snapPages.put(pageIndex, true)
        tabStripStateMaintainer.setAnimated(false)
      }
    }
  }

  /**
   * Accepts six link types from the same resolver the view model uses. An InvalidLink counts as
   * supported here, but handleLink only logs it and produces no navigation.
   */
  override fun isSupportedLink(uri: Uri): Boolean {
    return when (viewModel.linkHandler.resolver.resolve(uri)) {
      is Home, is CategoryTab, is UpcomingCampaign,
      is UpcomingSection,
      is GenericError,
      is InvalidLink,
      -> true

      else -> false
    }
  }

  /**
   * Showing or hiding progress always hides the error view. The state collector therefore shows an
   * error only after this call.
   */
  fun setProgressVisible(visible: Boolean) {
    progressLayout.isVisible = visible
    binding.errorView.hide()
  }

  /**
   * progressLayout and tabStripStateMaintainer are set before the collector starts, because
   * rendering state reads both of them.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.errorView.setRetryActionListener { viewModel.refresh(true) }
    progressLayout = ViewCompat.requireViewById(view, R.id.swipe_refresh_mylounge_progress)
    tabStripStateMaintainer = TabStripStateMaintainer(binding.viewPager, binding.tabLayout, binding.tabStripContainer)

    ViewCompat.setNestedScrollingEnabled(binding.viewPager, true)
    binding.viewPager.apply {
      adapter = tabAdapter
      // Keeps up to two pages on each side of the current one alive.
      offscreenPageLimit = 2
      registerOnPageChangeCallback(MyLoungePageChangeCallback(this@MyLoungeFragment))
      registerOnPageChangeCallback(tabStripStateMaintainer)
    }
    // The pager's internal RecyclerView takes focus only when no page content wants it.
    binding.viewPager.children.filterIsInstance<RecyclerView>()
      .firstOrNull()?.descendantFocusability =
      ViewGroup.FOCUS_AFTER_DESCENDANTS

    // Titles are looked up by position in the adapter's current tab list, which showTabs replaces.
    TabLayoutMediator(
      binding.tabLayout,
      binding.viewPager,
    ) { tab, position ->
      tab.text = tabAdapter.tabs[position].title
    }.attach()

    savedInstanceState?.let {
      selectedTabId = it.getString(KEY_SELECTED_TAB_ID)
    }

    successMessage?.let {
      SnackbarHelper.show(getParentView(), this.view, it)
    }

    // Each state is rendered fully, and the order matters. Progress hides the error view before an
    // error can show, and tabs are set before navigation so that selectTab searches the new list.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiStateFlow.collect { state ->
        setProgressVisible(state.isLoading)
        state.errorMessage?.let { binding.errorView.show(it) }
        showMaintenanceMessage(state.maintenanceMessage)
        state.myLounge?.let { showTabs(it) }
        state.navigation?.let { navigate(it) }
      }
    }
    // Loads the content when the screen shows; kept content is shown without a reload.
    viewModel.refresh(false)
  }

  /**
   * Shutdown and Maintenance each set their own text; null only hides the view.
   */
  private fun showMaintenanceMessage(message: Message?) {
    binding.maintenanceMessage.isVisible = message != null
    when (message) {
      Message.Shutdown -> binding.maintenanceMessage.setText(R.string.mylounge_shutdown_message)
      Message.Maintenance -> binding.maintenanceMessage.setText(R.string.mylounge_maintenance_message)
      null -> Unit
    }
  }

  /**
   * Replaces the adapter's list on every emission that carries content.
   */
  private fun showTabs(tabs: List<MyLoungeTab>) {
    tabAdapter.tabs = tabs
    // The tab saved in onSaveInstanceState is selected once the tabs are there.
    selectedTabId?.takeIf { tabs.isNotEmpty() }?.let {
      selectedTabId = null
      selectTab(it, false)
    }
  }

  /**
   * Clearing the event first means the same state is not acted on again if it is emitted or
   * collected once more.
   */
  private fun navigate(navigation: MyLoungeNavigation) {
    // Acted on once.
    viewModel.setNavigation(null)
    when (navigation) {
      is CategoryTabNavigation -> selectTab(navigation.id, navigation.tabVisible)
      is HomeErrorNavigation -> AlertDialog.Builder(requireContext())
        .setTitle(navigation.title)
        .setMessage(navigation.description)
        .setPositiveButton(android.R.string.ok, null)
        .show()
      is GenericErrorNavigation -> SnackbarHelper.show(getParentView(), view, getString(R.string.error_generic))
      // The upcoming campaigns are shown by the category tab pages.
      is UpcomingCampaignNavigation -> (tabAdapter.currentFragment as? CategoryTabFragment)?.scrollToCampaign(navigation.campaignId)
      UpcomingSectionNavigation -> (tabAdapter.currentFragment as? CategoryTabFragment)?.scrollToHeader()
    }
  }

  /**
   * The screen name and tracking name come from the activity's current tab fragment when the
   * activity is a TabHost. Otherwise they fall back to this screen's values. Both events are sent
   * on every resume.
   */
  override fun onResume() {
    super.onResume()
    val currentFragment = (activity as? TabHost)?.tabFragmentController?.currentFragment()
    val screenName = (currentFragment as? ScreenNameProvider)?.screenName() ?: ScreenNames.MYLOUNGE
    val trackingName = (currentFragment as? TrackableScreen)?.screenTrackingName() ?: "app.screen.myLounge"
    myLoungeTracker.tracker.track(ScreenTrackingEvent(trackingName))
    val tracker = myLoungeTracker.tracker
    tracker.track(ScreenViewEvent(screenName))

    // Only send if tab is MyLounge
    if (screenName == ScreenNames.MYLOUNGE) {
      tracker.track(MyLoungeBrazeEvent)
    }
    binding.tabLayout.addOnLayoutChangeListener(layoutChangeListener)
  }

  override fun onPause() {
    binding.tabLayout.removeOnLayoutChangeListener(layoutChangeListener)
    super.onPause()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Without a view (the screen is on the back stack) the id restored for it, if any, is kept.
    outState.putString(KEY_SELECTED_TAB_ID, if (view != null) this.getSelectedTabId() else selectedTabId)
  }

  /**
   * Returns null when the tabs are not loaded or the current index falls outside the list.
   */
  fun getSelectedTabId(): String? {
    val currentItem = binding.viewPager.currentItem
    return tabAdapter.tabs.getOrNull(currentItem)?.id
  }

  /**
   * If no tab has the id, indexOfFirst yields -1. The suppress flag is set before the page
   * changes, so a link with tabVisible false, or a restored tab, marks the next tracking as
   * suppressed. Animation then follows the target page's snap flag.
   */
  fun selectTab(tabId: String, shouldTrack: Boolean) {
    val index = tabAdapter.tabs.indexOfFirst { it.id == tabId }

    myLoungeTracker.suppressNextTracking = !shouldTrack
    binding.viewPager.setCurrentItem(index, true)

    tabStripStateMaintainer.apply {
      setAnimated(!snapPages.get(index))
    }
  }

  /**
   * Starts a preliminary cart load on every start, in addition to the one that follows each
   * successful content load.
   */
  override fun onStart() {
    super.onStart()
    val model = viewModel
    model.launch { model.loadPreliminaryCart() }
  }

  companion object {
    private const val KEY_SELECTED_TAB_ID = "mylounge_selected_tab"

  }
}
