/*
 * Holds a category tab's campaign state as a StateFlow and loads it on request. loadTab puts a
 * load event into an event flow; the collector started in init handles each event with
 * collectLatest, so a new request cancels a load still running. A load reads the repository
 * settings, then collects the tab's UI model flow and stores each model, keeping a hash of the
 * ongoing slot ids in SavedStateHandle to detect unchanged campaigns. Failures are logged and
 * mapped to a message, shown either over the content or as an initial error depending on whether
 * any slots are displayed. Tracking calls go to the event handler, and onEvent hands each event to
 * every receiver.
 */
package de.fenrorel.lounge.mylounge.ui.campaigns

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import campaigns.CategoryTabEventHandler
import campaigns.LoadTabEvent

import carousel.CarouselEventListener

import data.CampaignsRepositoryImpl

import de.fenrorel.lounge.diagnostics.BusinessOperationException
import de.fenrorel.lounge.diagnostics.ErrorCodes
import de.fenrorel.lounge.mylounge.data.CategoryTabIdentifier
import de.fenrorel.lounge.mylounge.exception.CategoryTabEventReceiverException
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import de.fenrorel.lounge.ui.extension.logViewModelError

import domain.CategoryTabLoader
import domain.GetCategoryTabUiModel

import events.CategoryTabEvent

import flows.ProductCarouselEventFlowHolder

import handler.DefaultCategoryTabEventHandler

import helpers.ErrorMessageMapper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import model.CategoryTabUiModel

import repository.CampaignsRepository

import state.CategoryTabUiState
import state.TabItemsState

import viewmodel.BaseViewModel
import viewmodel.UiPreconditions

class CategoryTabViewModel(
    private val getCategoryTabUiModel: GetCategoryTabUiModel,
    eventHandler: DefaultCategoryTabEventHandler,
    private val errorMapper: ErrorMessageMapper,
    private val watchdog: Watchdog,
    private val tabLoader: CategoryTabLoader,
    campaignsRepository: CampaignsRepositoryImpl,
    private val savedStateHandle: SavedStateHandle,
    eventReceivers: Set<CategoryTabEventReceiver>,
    uiPreconditions: UiPreconditions
) : BaseViewModel(uiPreconditions), CarouselEventListener, CategoryTabEventHandler {

    /**
     * The injected implementations are kept only through their interfaces.
     */
    private val eventHandler: CategoryTabEventHandler = eventHandler
    private val campaignsRepository: CampaignsRepository = campaignsRepository
    private val eventReceivers: Set<CategoryTabEventReceiver> = eventReceivers

    override fun onUiModelUpdated(uiModel: CategoryTabUiModel) {
        eventHandler.onUiModelUpdated(uiModel)
    }

    override fun onTabItemsLoaded(
        tabId: String,
        items: List<ProductCarouselComponent<*>>
    ) {
        eventHandler.onTabItemsLoaded(tabId, items)
    }

    private val eventFlowHolder = ProductCarouselEventFlowHolder()
    /**
     * Starts with nothing loaded, no errors and not loading.
     */
    private val state = MutableStateFlow(
        CategoryTabUiState(false, null, null, null, null, false)
    )
    val uiState = state.asStateFlow()

    /**
     * The tab tag must be in the saved state; creating the view model without it throws
     * IllegalArgumentException.
     */
    val tabTag: String = savedStateHandle.get<String>("KEY_TAB_TAG")
        ?: throw IllegalArgumentException("Required value was null.")

    init {
        // Failures reported through the base class also end up in onError.
        setErrorHandler(::onError)
        viewModelScope.launch {
            // filterNotNull skips the flow's empty value before the first request, and
            // collectLatest cancels the running load when a newer event arrives.
            eventFlowHolder.eventFlow.filterNotNull().collectLatest { event ->
                loadCategoryTab(event.tag, event.forceRefresh)
            }
        }
    }

    private suspend fun loadCategoryTab(tag: String, forceRefresh: Boolean) {
        if (forceRefresh) {
            // A forced refresh also resets the saved expanded flag to false.
            savedStateHandle["KEY_IS_EXPANDED"] = false
        }
        // The loading state is set only when no campaigns are shown yet or the refresh is forced;
        // otherwise the current content stays visible while reloading. Either call clears a
        // previous initial error.
        setLoading(uiState.value.displayedCampaigns == null || forceRefresh)
        // Errors of the settings and of the flow are caught here, so the event collector in init
        // keeps running for later events.
        val settings = runCatching { campaignsRepository.getSettings() }.getOrElse {
            // Cancellation is rethrown so that collectLatest can still stop this load when a newer
            // event arrives.
            if (it is CancellationException) throw it
            onError(it)
            return
        }
        // Each emitted model goes to updateCampaigns; an error in the flow ends this load and goes
        // to onError.
        getCategoryTabUiModel(tag, settings.isEnabled)
            .catch { onError(it) }
            .collect { updateCampaigns(it) }
    }

    private fun updateTabState(newTabItemsState: TabItemsState) {
        state.update {
            it.copy(tabState = newTabItemsState)
        }
    }

    private fun showError(message: String?) {
        state.update {
            val displayedCampaigns = it.displayedCampaigns
            // The error goes over the content only if at least one of the three slot lists is
            // non-empty; with no model, or all three lists empty, it becomes the initial error.
            // Both cases stop loading.
            if (displayedCampaigns != null && (displayedCampaigns.onGoingSlots.isNotEmpty() || displayedCampaigns.primeSlots.isNotEmpty() || displayedCampaigns.upCommingSlots.isNotEmpty())) {
                it.copy(isLoading = false, error = message)
            } else {
                it.copy(isLoading = false, initialError = message)
            }
        }
    }

    /** The error over the content has been shown. */
    fun clearError() {
        state.update { it.copy(error = null) }
    }

   private fun setLoading(isLoading: Boolean) {
        state.update {
            it.copy(isLoading = isLoading, initialError = null)
        }
    }

    fun loadTab( tabTag: String?, isForceRefresh: Boolean) {

            // A null tag does not throw; it shows the mapped message for a null-tag business error
            // instead.
            if (tabTag == null) {
                val exception = BusinessOperationException(ErrorCodes.CATEGORY_TAB_LOADING_NULL_TAG, null, null)
                showError(errorMapper.map(exception))
            } else {
                // Setting the value wakes the collector started in init.
                eventFlowHolder.eventFlow.value = LoadTabEvent(tabTag, isForceRefresh)
            }
    }

    private fun onError(throwable: Throwable) {
        // Receiver exceptions are rethrown unchanged; every other failure is logged and shown as a
        // mapped message.
        when (throwable) {
            is CategoryTabEventReceiverException -> throw throwable
            else -> {
                watchdog.logViewModelError(this, throwable)
                showError(errorMapper.map(throwable))
            }
        }
    }

    fun onEvent(event: CategoryTabEvent) {
        // Receivers run one after another in a single coroutine, each given this view model as its
        // handler.
        viewModelScope.launch {
            eventReceivers.forEach { receiver -> receiver.onEvent(event, this@CategoryTabViewModel) }
        }
    }

    private fun updateCampaigns(tabUiModel: CategoryTabUiModel) {
        // Hash of the ongoing slot ids joined with ", "; ids "a" and "b" hash the string "a, b".
        val campaignsHashCode: Int = tabUiModel.onGoingSlots.joinToString { it.id }.hashCode()
        val oldCampaignsHashCode: Int? = savedStateHandle.get<Int>("KEY_CAMPAIGNS_HASHCODE")
        // True only when a saved hash exists and matches; on the first load nothing is saved, so
        // it is false.
        val skipLoading = oldCampaignsHashCode?.let { campaignsHashCode == oldCampaignsHashCode } == true
        state.update {
            it.copy(displayedCampaigns = tabUiModel, isLoading = false, initialError = null,
             rpgEnabled = skipLoading)
        }
        // The hash is saved only when it changed, so it always holds the last different set of
        // ongoing ids.
        if (!skipLoading) {
            savedStateHandle["KEY_CAMPAIGNS_HASHCODE"] = campaignsHashCode
        }
        // The event handler hears about every stored model, whether or not it changed.
        onUiModelUpdated(tabUiModel)
    }

    override fun flush() {
       eventHandler.flush()
    }

    override fun trackProductVisited(positions: List<Int>) {
        eventHandler.trackProductVisited(positions)
    }

    /** Where this tab's events happen, for tracking and for the main screen. */
    val viewLocation: String
        get() = "app.screen.myLounge/$tabTag"

    /** A campaign id to scroll to, handed in the page's arguments under "KEY_SCROLL_TARGET". */
    val scrollTarget: Flow<String> = savedStateHandle.getStateFlow<String?>("KEY_SCROLL_TARGET", null).filterNotNull()

    /** Opens the carousel [carouselId] on this tab: the state's tabState names it. */
    fun openCarousel(carouselId: String, categoryTabIdentifier: CategoryTabIdentifier) {
        updateTabState(TabItemsState(carouselId))
    }
}
