/*
 * Shows a popup that resolves a size conflict for a cart item: keep the old size, take the new
 * one, or add both. Any change to the two radio buttons runs updateSelectionState, which stores a
 * SelectionState in the presenter and relabels the continue button. Pressing continue then asks
 * the presenter to switch sizes. The presenter is attached in onStart, where it also subscribes to
 * cart updates mapped to a conflicting item, and it is detached in onStop. trackingClosed records
 * whether continue was pressed, so that removing the fragment afterwards does not also log a close
 * event.
 */
package de.fenrorel.lounge.cart.multiplesizeselector

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import arguments.BundleArgument
import de.fenrorel.lounge.R
import de.fenrorel.lounge.databinding.MultipleSizeSelectionFragmentBinding
import de.fenrorel.lounge.tracking.ga.ContentType
import de.fenrorel.lounge.tracking.ga.ScreenNames
import de.fenrorel.lounge.ui.base.ToolbarController
import javax.inject.Inject
import screenevents.ContentEvent
import sizeselection.MultipleSizeSelectionPresenter
import sizeselection.SizeSelectionView
import trackingevents.ClickEvent
import trackingevents.ScreenViewEvent
import viewbinding.viewBinding
import views.setLeftMargin

class MultipleSizeSelectionFragment() : Hilt_MultipleSizeSelectionFragment(), SizeSelectionView {

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var presenter: MultipleSizeSelectionPresenter

    var trackingClosed = false

    /**
     * These values come from the fragment arguments through BundleArgument, and additionalSizeName
     * is the only one declared nullable.
     */
    private val configSku: String by BundleArgument(null, null, String::class.java, false)
    private val quantity: Int by BundleArgument(null, 0, Int::class.javaObjectType, false)
    private val additionalSimpleSku: String by BundleArgument(null, null, String::class.java, false)
    private val campaignIdentifier: String by BundleArgument(null, null, String::class.java, false)
    private val additionalSizeName: String? by BundleArgument(null, null, String::class.java, true)

    override val layoutId: Int?
        get() = R.layout.multiple_size_selection_fragment
    override val containerId: Int
        get() = R.id.container

    val binding by viewBinding(MultipleSizeSelectionFragmentBinding::bind)

    override fun onStart() {
        super.onStart()
        presenter.attach(this)
        // This brings the presenter's selectionState in line with the current radio state on every
        // start, because the listeners fire only on changes.
        updateSelectionState()
        // The SKU is read once here and captured by the success callback.
        val sku = configSku
        presenter.subscribe(
            presenter.cartDataSource.cartUpdates().map { presenter.findConflictingItem(it) },
            { presenter.onConflictingItemLoaded(sku, it) },
            { presenter.onConflictingItemError(it) }
        )
        tracker.trackSizeConflictPopupScreen()
    }

    override fun onStop() {
        super.onStop()
        presenter.detach()
        // isRemoving is true only while the fragment is being taken away, not on a plain stop.
        // trackingClosed skips the close event once continue has been pressed.
        if (isRemoving && !trackingClosed) {
            tracker.trackClosePopup(configSku)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolBar(ToolbarController.HomeButtonMode.CLOSE, false)
        setToolbarTitle(getString(R.string.cart_size_selection_header_message))
        toolbarController.toolbar.setNavigationOnClickListener { router.closeDialog() }

        // orEmpty stops a missing size name from printing as "null", so the label becomes the
        // new-size text followed by a space.
        binding.keepSelectedSizeIndicator.text =
            "${getString(R.string.cart_size_selection_new_size)} ${additionalSizeName.orEmpty()}"
        binding.apply {
            val margin = resources.getDimensionPixelSize(R.dimen.window_margin)
            replaceSelectedSizeRadioButton.setLeftMargin(margin)
            keepSelectedSizeRadioButton.setLeftMargin(margin)

            continueAndUpdateSizeButton.setOnClickListener {
                presenter.switchSizesInCart(configSku, additionalSimpleSku, quantity, campaignIdentifier)
                // This is set after the switch request, so the later onStop skips the close
                // tracking.
                trackingClosed = true
            }

            configureSelectionStateListener()

            // Each button that actually changes fires its listener, so the last call leaves the
            // state as AddBothSizes.
            addBothSizes.setOnClickListener {
                keepSelectedSizeRadioButton.isChecked = true
                replaceSelectedSizeRadioButton.isChecked = true
            }
            // Tapping the new-size label flips the replace button, which also triggers
            // updateSelectionState.
            keepSelectedSizeIndicator.setOnClickListener { replaceSelectedSizeRadioButton.toggle() }
        }
    }

    private fun MultipleSizeSelectionFragmentBinding.configureSelectionStateListener() {
        replaceSelectedSizeRadioButton.setOnCheckedChangeListener { _, _ -> updateSelectionState() }
        keepSelectedSizeRadioButton.setOnCheckedChangeListener { _, _ -> updateSelectionState() }
    }

    /**
     * The combined case is checked first. For example, keep=true and replace=false gives
     * KeepOriginalSize, while neither checked gives Undecided with the header text.
     */
    fun updateSelectionState() {
        val presenter = presenter
        val keepChecked = binding.keepSelectedSizeRadioButton.isChecked
        val replaceChecked = binding.replaceSelectedSizeRadioButton.isChecked
        presenter.selectionState = when {
            keepChecked && replaceChecked -> {
                setConflictMessage(
                    presenter.resourceProvider.getString(R.string.cart_size_selection_header_choose_one_size_message)
                )
                MultipleSizeSelectionView.SelectionState.AddBothSizes
            }

            replaceChecked -> {
                setConflictMessage(
                    presenter.resourceProvider.getString(R.string.cart_multiple_size_selection_add_new_size_message)
                )
                MultipleSizeSelectionView.SelectionState.ReplaceOldWithNewSize
            }

            keepChecked -> {
                setConflictMessage(
                    presenter.resourceProvider.getString(R.string.cart_multiple_size_selection_keep_old_size_message)
                )
                MultipleSizeSelectionView.SelectionState.KeepOriginalSize
            }

            else -> {
                setConflictMessage(
                    presenter.resourceProvider.getString(R.string.cart_size_selection_header_message)
                )
                MultipleSizeSelectionView.SelectionState.Undecided
            }
        }
    }

    fun setConflictMessage(message: String?) {
        // The conflict message appears as the continue button's label, not in a separate text
        // view.
        binding.continueAndUpdateSizeButton.text = message
    }

    /**
     * Logs a click event with a fixed label and screen name, then passes the SKU to trackContent
     * with ContentType.CLOSE.
     */
    private fun AnalyticsTracker.trackClosePopup(sku: String) {
        eventTracker.track(
            ClickEvent(
                "pdp_multiSizeConflict_close|PDP|Cart Interactions|Event - PDP - Cart",
                "app_screen_multiSize_conflict",
                null
            )
        )
        trackContent(sku, ContentType.CLOSE)
    }

    /**
     * Runs on every onStart, so returning to the popup logs the screen view and content event
     * again.
     */
    private fun AnalyticsTracker.trackSizeConflictPopupScreen() {
        val eventTracker = eventTracker
        eventTracker.track(ScreenViewEvent("app_screen_multiSize_conflict"))
        eventTracker.track(ContentEvent(ScreenNames.MULTISIZE_SELECTION))
    }
}
