/*
 * Shows a category tab's carousel items in a list under a collapsing app bar, and changes the
 * toolbar's icon and background as the app bar changes state. When the view is created it sets up
 * the toolbar and adapter, picks a grid on tablets or a single column otherwise, and starts
 * collecting the view model's state into the adapter. Each onStart asks the view model to load
 * items for the tab tag taken from the fragment arguments. The app bar listener is attached only
 * between onResume and onPause.
 */
package de.fenrorel.lounge.mylounge.ui.campaigns

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import arguments.FragmentArgument

import carousel.CarouselAdapter
import carousel.CarouselEventListener

import dagger.hilt.android.AndroidEntryPoint

import de.fenrorel.lounge.R
import de.fenrorel.lounge.catalog.ui.CatalogNavigatorImpl
import de.fenrorel.lounge.databinding.CategoryTabToolbarFragmentBinding
import de.fenrorel.lounge.tracking.ga.ScreenNames
import de.fenrorel.lounge.ui.base.ToolbarController
import de.fenrorel.lounge.ui.view.LoungeAppBarLayout
import de.fenrorel.lounge.ui.view.OnAppBarStateChangeListener

import device.DeviceConfigProvider

import grid.GridSpanHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

import screens.TrackedScreen

import tracking.CategoryTabTracker

import viewbinding.viewBinding

@AndroidEntryPoint
class CategoryTabToolbarFragment : Hilt_CategoryTabToolbarFragment(), TrackedScreen, OnAppBarStateChangeListener,
    CarouselEventListener {
    @Inject
    lateinit var catalogNavigator: CatalogNavigatorImpl

    @Inject
    lateinit var deviceConfigProvider: DeviceConfigProvider

    @Inject
    lateinit var tracker: CategoryTabTracker

    @Inject
    lateinit var gridSpanHelper: GridSpanHelper

    /**
     * Tab tag read from the fragment arguments; onStart passes it to the view model on every
     * start.
     */
    private var categoryTabTag: String by FragmentArgument(null, null, String::class.java, false)

    private val viewModel: OpenCampaignsCategoryTabViewModel by viewModels()

    private var container: LinearLayout? = null

    /**
     * Lazy, so the span lookup and the state collector share one adapter; this fragment receives
     * its carousel events.
     */
    private val adapter by lazy {
        CarouselAdapter(this)
    }

    private val binding by viewBinding(CategoryTabToolbarFragmentBinding::bind)

    override val screenName: ScreenNames
        get() = ScreenNames.MYLOUNGE

    override val layoutResId: Int?
        get() = R.layout.category_tab_toolbar_fragment
    override val toolbarId: Int
        get() = R.id.toolbar
    override val trackingScreenName: String
        get() = "app.screen.myLounge.banners"

    /**
     * Collapsed clears the toolbar background and uses the BACK icon. Expanded restores the
     * default background. Idle and fully expanded both use the white back icon.
     */
    override fun onStateChanged(state: LoungeAppBarLayout.State) {
        when (state) {
            LoungeAppBarLayout.State.COLLAPSED -> {
                setExpanded(true)
                updateToolbarState(ToolbarController.HomeButtonMode.BACK, false)
                toolbarController.toolbar.background = null
            }
            LoungeAppBarLayout.State.EXPANDED -> {
                toolbarController.toolbar.setBackgroundResource(R.drawable.default_toolbar_background)
            }
            LoungeAppBarLayout.State.IDLE -> {
                setExpanded(false)
                updateToolbarState(ToolbarController.HomeButtonMode.BACK_WHITE, false)
            }
            LoungeAppBarLayout.State.FULL_EXPANDED -> {
                setExpanded(false)
                updateToolbarState(ToolbarController.HomeButtonMode.BACK_WHITE, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Attached on resume and detached on pause, so app bar changes don't touch the toolbar
        // while the fragment is not in the foreground.
        binding.appBarLayout.setOnStateChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.appBarLayout.stateListener = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        container = view.findViewById(R.id.parent_layout)
        // The !! throws if the layout has no view with the toolbar id.
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)!!
        toolbarController.toolbar = toolbar

        updateToolbarState(ToolbarController.HomeButtonMode.BACK_WHITE, false)
        // Back navigation finishes the whole hosting activity rather than popping this fragment.
        toolbarController.toolbar.setNavigationOnClickListener { requireActivity().finish() }

        binding.tabVerticalGridView.adapter = adapter

        // A layout manager that is already set is kept; one is created only when none exists.
        if (binding.tabVerticalGridView.layoutManager == null) {
            if (deviceConfigProvider.isTablet()) {
                binding.tabVerticalGridView.layoutManager = GridLayoutManager(
                    requireContext(),
                    gridSpanHelper.campaignProductsGridColumnCount
                )
                    .apply {
                        // Headers, error items and both product sizes take one column each;
                        // closing, footer and any other type take getProductTeaserMaxSpan columns.
                        // For example, if that span equals the column count, a footer fills a
                        // whole row while products sit side by side.
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (adapter.getItemViewType(position)) {
                                    ProductCarouselComponentType.COMPACT_HEADER,
                                    ProductCarouselComponentType.REGULAR_HEADER,
                                    ProductCarouselComponentType.ERROR_COMPONENT,
                                    ProductCarouselComponentType.REGULAR_PRODUCT,
                                    ProductCarouselComponentType.LARGE_PRODUCT -> 1
                                    ProductCarouselComponentType.CLOSING -> gridSpanHelper.getProductTeaserMaxSpan()
                                    ProductCarouselComponentType.FOOTER -> gridSpanHelper.getProductTeaserMaxSpan()
                                    else -> gridSpanHelper.getProductTeaserMaxSpan()
                                }
                            }
                        }
                        isAutoMeasureEnabled = true
                    }
            } else {
                binding.tabVerticalGridView.layoutManager =
                    LinearLayoutManager(requireContext()).apply { isAutoMeasureEnabled = true }
            }
        }
        // Runs until the view is destroyed; each emission replaces the adapter's list, and a
        // non-null error is passed to showError on every emission that still carries it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                adapter.submitList(state.items)
                state.error?.let { showError(it) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so coming back to the screen reloads the tab's items.
        viewModel.loadTabItems(categoryTabTag)
    }

    companion object
}
