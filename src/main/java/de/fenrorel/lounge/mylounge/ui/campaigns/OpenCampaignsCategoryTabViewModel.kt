/*
 * Loads one tab's items from a data source into a StateFlow of loading flag, items and error
 * message, which the toolbar fragment collects. loadTabItems marks loading and clears the error
 * before fetching, then stores the items; failures reported through the base class go to setError.
 */
package de.fenrorel.lounge.mylounge.ui.campaigns

import domain.OpenCampaignsDataSource

import helpers.ErrorMessageMapper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import model.OpenCampaignsUiState

import viewmodel.BaseViewModel
import viewmodel.UiPreconditions

class OpenCampaignsCategoryTabViewModel(
    private val dataSource: OpenCampaignsDataSource,
    private val errorMessageMapper: ErrorMessageMapper,
    uiPreconditions: UiPreconditions
) : BaseViewModel(uiPreconditions) {

    private val state = MutableStateFlow(OpenCampaignsUiState(false, null, null))
    val uiState = state.asStateFlow()

    init {
        // Failures reported through the base class become an error message here.
        setErrorHandler(::setError)
    }

    fun loadTabItems(tabId: String) {
        launch {
            state.update { it.copy(isLoading = true, error = null) }
            val items = dataSource.getTabItems(tabId)
            // The new list replaces the old one completely.
            state.update { it.copy(isLoading = false, items = items) }
        }
    }

    private fun setError(throwable: Throwable?) {
        // A null throwable gives a null message, so the error is cleared while loading still
        // stops.
        val errorMessage = throwable?.let { errorMessageMapper.map(it) }
        state.update {
            it.copy(isLoading = false, error = errorMessage)
        }
    }
}
