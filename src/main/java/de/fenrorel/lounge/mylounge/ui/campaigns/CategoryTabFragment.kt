/*
 * A single category tab of the lounge campaign list. onStart asks the view model to load the tab,
 * and onViewCreated collects the view model's UI state and scroll targets for as long as the view
 * lives. Item lists go into campaignsAdapter, which sits last in a ConcatAdapter behind the
 * header, plus-header and upcoming-campaigns adapters. Two actions wait for the list to be filled:
 * a campaign scroll requested too early and a saved scroll position. Both run in the submitList
 * commit callback. The hosting tab container pushes a top inset through selectTab, and the
 * fragment stores it so the inset can be reapplied when the view is recreated.
 */
package de.fenrorel.lounge.mylounge.ui.campaigns

import myloungetracking.MyLoungeTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arguments.FragmentArgument
import blocks.BlockAdapter
import dagger.hilt.android.AndroidEntryPoint
import de.fenrorel.lounge.R
import de.fenrorel.lounge.databinding.CategoryTabFragmentBinding
import de.fenrorel.lounge.mylounge.ui.compose.UpcomingCampaignsHeaderView
import de.fenrorel.lounge.mylounge.ui.model.MyLoungeBlockType
import de.fenrorel.lounge.reminder.ReminderViewModel
import de.fenrorel.lounge.tracking.ga.ScreenNames
import de.fenrorel.lounge.ui.base.RecycledPoolHolder
import device.DeviceConfigProvider
import dialog.InfoDialogFragment
import events.CampaignEventTracker
import grid.GridSpanHelper
import images.ImageLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.CampaignItem
import model.CategoryItem
import model.CategoryTabUiModel
import model.UpcomingCampaignItem
import navigation.CampaignNavigator
import recycler.findAdapterPosition
import resources.ResourceProvider
import scrolling.ScrollToTopHandler
import snackbar.SnackbarHelper
import tabs.TabFragmentInterface
import tabs.TabScrollHelper
import tracing.TracedScreen
import tracking.TrackedPage
import viewbinding.viewBinding
import visibility.ItemVisibilityTracker

@AndroidEntryPoint
class CategoryTabFragment :
    Hilt_CategoryTabFragment(),
    TabFragmentInterface,
    TrackedPage,
    ScrollToTopHandler,
    TracedScreen {

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var gridSpanHelper: GridSpanHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var campaignNavigator: CampaignNavigator

    @Inject
    lateinit var reminderViewModel: ReminderViewModel

    @Inject
    lateinit var campaignEventTracker: CampaignEventTracker

    @Inject
    lateinit var itemVisibilityTracker: ItemVisibilityTracker

    @Inject
    lateinit var myLoungeTracker: MyLoungeTracker

    @Inject
    lateinit var deviceConfigProvider: DeviceConfigProvider

    /**
     * Set only when scrollToCampaign runs before the adapter has items; updateCampaigns retries it
     * once the list is committed.
     */
    private var pendingCampaignId: String? = null
    /**
     * The last model passed to updateCampaigns; scrollToCampaign looks up campaign ids in its
     * items.
     */
    private var uiModel: CategoryTabUiModel? = null
    private var initialScrollDone = false
    private var onAdapterReady: (() -> Unit)? = null
    private var upcomingCampaignsHeaderView: UpcomingCampaignsHeaderView? = null
    /**
     * A one-shot action built from saved state; it is run and then nulled after the first list
     * commit.
     */
    private var restoreScrollState: (() -> Unit)? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView

    private val tabEvents = CategoryTabEvents(this)
    private val disposables = CompositeDisposable()
    private val tabScrollHelper = TabScrollHelper()
    private val itemSpacing by lazy {
        resources.getDimensionPixelSize(R.dimen.category_tab_item_spacing)
    }
    private val refreshColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.refresh_indicator)
    }
    private var tabTag: String? by FragmentArgument("KEY_TAB_TAG", null, String::class.java, false)
    private var pageIndex: Int by FragmentArgument(null, 0, Int::class.javaObjectType, false)
    private var topPadding: Int by FragmentArgument(null, 0, Int::class.javaObjectType, false)
    /**
     * When false, the sticky elements get no top inset; the value survives recreation through the
     * saved state bundle.
     */
    private var tabStripVisible = true
    private val viewModel: CategoryTabViewModel by viewModels()
    /**
     * Positions in the combined list are offset by the item counts of the adapters listed before
     * each one, so the order here decides where headers appear.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(headerAdapter, plusHeaderAdapter, upcomingCampaignsAdapter, campaignsAdapter)
    }
    private val upcomingCampaignsAdapter by lazy { BlockAdapter(this) }
    private val plusHeaderAdapter by lazy { BlockAdapter(this) }
    private val headerAdapter by lazy { BlockAdapter() }
    private val campaignsAdapter by lazy { BlockAdapter(this) }
    private var wasPaused = true
    private val scrollEvents = tabEvents.events
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    private val binding by viewBinding(CategoryTabFragmentBinding::bind)

    companion object {
        // Only the tag and page index are set here; topPadding keeps its default of 0 until the
        // host calls selectTab.
        fun newInstance(
            pageIndex: Int,
            tabTag: String?
        ): CategoryTabFragment = CategoryTabFragment()
            .apply {
                this.tabTag = tabTag
                this.pageIndex = pageIndex
            }
    }

    override fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)
    }

    override fun getTraceScreenName(): String = "app.screen.myLounge"

    override val layoutResId: Int? = R.layout.category_tab_fragment

    override fun getCategoryTitle(): String? = tabTag

    override fun showCategory(item: CategoryItem, isRefresh: Boolean) {
        viewModel.loadTab(item.tag, isRefresh)
    }

    /**
     * Without a view there is nothing to pad; the inset is still applied later because
     * onViewCreated calls selectTab with the stored topPadding.
     */
    override fun selectTab(top: Int) {
        if (view == null) {
            return
        }

        topPadding = top
        binding.categoryTabRecyclerView.updatePadding(top = top)
        // Turning off clipping lets list rows scroll up into the padded area instead of being cut
        // off at the inset.
        binding.categoryTabRecyclerView.clipToPadding = false

        with(binding.swipeRefresh) {
            // The refresh indicator moves from the top edge down to the inset, so it appears below
            // the tab strip.
            setProgressViewOffset(true, 0, top)
        }

        binding.stickyElements.updatePadding(top = if (tabStripVisible) top else 0)
    }

    override fun getScreenName(): ScreenNames = ScreenNames.MYLOUNGE

    /**
     * Tablets and phones use different block types for the plus header. The header is searched for
     * first in plusHeaderAdapter and, if that returns -1, in campaignsAdapter.
     */
    fun scrollToPlusHeader() {
        val type = if (deviceConfigProvider.isTablet()) {
            MyLoungeBlockType.PLUS_SUB_HEADER
        } else {
            MyLoungeBlockType.PLUS_HEADER_M2
        }
        val adapterPosition = findAdapterPosition(concatAdapter, plusHeaderAdapter) { item -> item.blockType == type }
            .takeIf { it != -1 }
            ?: findAdapterPosition(concatAdapter, campaignsAdapter) { item -> item.blockType == type }
        // The scroll waits until the next draw so that the list has laid out its items; if there
        // is no view, nothing happens.
        view?.doOnPreDraw { recyclerView.scrollToPosition(adapterPosition) }
    }

    fun scrollToHeader() {
        val adapterPosition = findAdapterPosition(concatAdapter, headerAdapter) { item -> item.isHeader }
            .takeIf { it != -1 } ?: 0
        view?.doOnPreDraw { recyclerView.scrollToPosition(adapterPosition) }
    }

    /**
     * Ids are compared case-sensitively against both regular and upcoming campaign items in the
     * last model.
     */
    fun scrollToCampaign(campaignId: String) {
        val campaign = uiModel?.items?.firstOrNull { item ->
            (item is CampaignItem && campaignId.equals(item.campaign.campaignId, ignoreCase = false)) ||
                (item is UpcomingCampaignItem && campaignId.equals(item.id, ignoreCase = false))
        }
        val isFound = campaign != null
        // This check comes before the not-found branch, so a request that arrives before any data
        // is stored instead of showing the not-found dialog.
        if (concatAdapter.itemCount == 0) {
            // Adapter not filled yet; scroll once the campaigns arrive.
            pendingCampaignId = campaignId
            return
        }
        if (!isFound) {
            watchdog.report(IllegalArgumentException("Campaign not found $campaignId"), emptyMap())
            InfoDialogFragment.newInstance(getString(R.string.campaign_not_found_title), getString(R.string.campaign_not_found_message))
                .show(childFragmentManager, null)
        } else {
            // The position is searched for only in campaignsAdapter; when it returns -1, the list
            // scrolls to the top.
            val adapterPosition = findAdapterPosition(concatAdapter, campaignsAdapter) { item -> item.id == campaignId }
            recyclerView.scrollToPosition(adapterPosition.takeIf { it != -1 } ?: 0)
        }
        // Cleared on both outcomes, so a pending request is retried at most once.
        pendingCampaignId = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recycledPoolHolder = activity as RecycledPoolHolder
    }

    override fun onPause() {
        wasPaused = true
        // The view model is flushed before the fragment finishes pausing.
        viewModel.flush()
        super.onPause()
    }

    override fun onResume() {
        // Clearing the tracker makes items count as newly visible after each resume.
        itemVisibilityTracker.reset()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // GridLayoutManager extends LinearLayoutManager, so this cast covers both the phone and
        // tablet layouts.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            outState.putParcelable("KEY_SCROLL_STATE", layoutManager.onSaveInstanceState())
            outState.putBoolean("KEY_TAB_STRIP_VISIBLE", tabStripVisible)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start with isRefresh false; the swipe and retry handlers below pass true.
        viewModel.loadTab(getCategoryTitle(), false)
        tabEvents.listener = { event -> viewModel.onEvent(event) }
    }

    override fun onStop() {
        tabEvents.listener = null
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = binding.swipeRefresh
        recyclerView = binding.categoryTabRecyclerView
        upcomingCampaignsHeaderView = binding.upcomingCampaignsHeader
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.setColorSchemeColors(refreshColor)
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadTab(tabTag, true)
        }
        binding.errorView.setRetryActionListener {
            viewModel.loadTab(tabTag, true)
        }
        recyclerView.adapter = concatAdapter
        itemVisibilityTracker.attach(viewLifecycleOwner.lifecycle, recyclerView) { visibleItems ->
            viewModel.trackProductVisited(visibleItems)
        }
        // A layout manager that is already set is kept; otherwise phones get a single column and
        // tablets get a grid.
        if (recyclerView.layoutManager == null) {
            if (!deviceConfigProvider.isTablet()) {
                recyclerView.layoutManager = LinearLayoutManager(context)
            } else {
                // The span size is looked up by the view type that the row's own adapter gives it.
                val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The combined position is mapped to its own adapter and local index. For
                    // example, with one header row, one plus-header row and two upcoming rows,
                    // position 5 maps to campaignsAdapter position 1, and that row's view type
                    // decides its span.
                    override fun getSpanSize(position: Int): Int =
                        concatAdapter.getWrappedAdapterAndPosition(position)
                            .let { gridSpanHelper.getSpanSize(it.first.getItemViewType(it.second)) }
                }
                recyclerView.layoutManager = GridLayoutManager(requireContext(), gridSpanHelper.spanCount).apply {
                    this.spanSizeLookup = spanSizeLookup
                }
            }
        }
        // Both collections are tied to the view's lifecycle, so a destroyed view is never updated.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null displayedCampaigns leaves the list unchanged. An error shows a snackbar,
            // while initialError replaces the content with the full error view until a later state
            // clears it.
            viewModel.uiState.collect { state ->
                swipeRefreshLayout.isRefreshing = state.isLoading
                state.displayedCampaigns?.let { updateCampaigns(it) }
                state.error?.let { showError(it) }
                if (state.initialError != null) binding.errorView.show(state.initialError) else binding.errorView.hide()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted id goes through scrollToCampaign, which may defer the scroll until the
            // list is filled.
            viewModel.scrollTarget.collect { campaignId ->
                scrollToCampaign(campaignId)
            }
        }
        if (savedInstanceState != null) {
            // Newer API levels use the type-checked getParcelable overload, and older levels use
            // the untyped one.
            val scrollState: Parcelable? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("KEY_SCROLL_STATE", Parcelable::class.java)
            } else {
                savedInstanceState.getParcelable("KEY_SCROLL_STATE")
            }
            if (scrollState != null) {
                // The saved state is not applied here; the layout manager receives it once the
                // campaigns are in the list.
                restoreScrollState = {
                    recyclerView.layoutManager?.onRestoreInstanceState(scrollState)
                }
            }
        }
        // Defaults to visible on a first creation or when the key was never saved.
        tabStripVisible = savedInstanceState?.getBoolean("KEY_TAB_STRIP_VISIBLE", true)
            ?: true
        // Reapplies an inset that selectTab may have received while there was no view.
        selectTab(topPadding)
    }

    /** Shows a failure over the shown content once: the state's error is cleared once shown. */
    private fun showError(message: String) {
        SnackbarHelper.show(getParentView(), view, message)
        viewModel.clearError()
    }

    private fun updateCampaigns(uiModel: CategoryTabUiModel) {
        // The model is stored before submitting so that scrollToCampaign in the commit callback
        // searches the new items.
        this.uiModel = uiModel
        // A saved scroll position, then a campaign asked for before the list was filled, are
        // applied once the list is in.
        campaignsAdapter.submitList(uiModel.items) {
            restoreScrollState?.invoke()
            // Nulling it means later list updates keep the user's current scroll position instead
            // of jumping back to the saved one.
            restoreScrollState = null
            pendingCampaignId?.let { scrollToCampaign(it) }
        }
    }
}
