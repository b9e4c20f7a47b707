/*
 * Holds the lounge screen state in one MutableStateFlow, and every change is a copy made inside
 * update. refresh loads content through myLoungeLoader. Success stores the content, starts a
 * preliminary cart load and handles any link kept while content was missing; failure logs the
 * error and sets a mapped error message. Links are resolved into navigation events that sit in the
 * state until the fragment clears them. The maintenance message is read from the config service
 * once, when the view model is created.
 */
package de.fenrorel.lounge.mylounge.ui

import abtest.AbTestController

import analytics.TrackingService

import cart.PreliminaryCartRepository

import config.ConfigService

import myloungestate.MyLoungeUiState

import user.UserRepository

import viewmodel.BaseViewModel
import viewmodel.UiPreconditions

import android.net.Uri

import dagger.hilt.android.lifecycle.HiltViewModel

import de.fenrorel.lounge.cart.data.ExpiredBasketNotificationDelegateImpl
import de.fenrorel.lounge.links.CategoryTab
import de.fenrorel.lounge.links.GenericError
import de.fenrorel.lounge.links.Home
import de.fenrorel.lounge.links.HomeError
import de.fenrorel.lounge.links.UpcomingCampaign
import de.fenrorel.lounge.links.UpcomingSection
import de.fenrorel.lounge.loyalty.data.loyaltyinfo.LoyaltyInfoDialogDelegateImpl
import de.fenrorel.lounge.mylounge.ui.model.MyLoungeUiModel.Message
import de.fenrorel.lounge.preliminarycart.domain.UnknownException
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import de.fenrorel.lounge.ui.extension.logViewModelError

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import helpers.ErrorMessageMapper

import linkhandling.LinkHandler

import de.fenrorel.lounge.mylounge.data.MyLoungeLoader

import session.SessionRepository

import prefs.AppPreferences


import navigation.CategoryTabNavigation
import navigation.GenericErrorNavigation
import navigation.HomeErrorNavigation
import navigation.MyLoungeNavigation
import navigation.NavigationFactory
import navigation.UpcomingCampaignNavigation
import navigation.UpcomingSectionNavigation

@HiltViewModel
class MyLoungeViewModel @Inject constructor(
  private val myLoungeLoader: MyLoungeLoader,
  private val abTestController: AbTestController,
  private val cartRepository: PreliminaryCartRepository,
  private val preferences: AppPreferences,
  private val configService: ConfigService,
  private val navigationFactory: NavigationFactory,
  val linkHandler: LinkHandler,
  private val errorMessageMapper: ErrorMessageMapper,
  private val expiredBasketDelegate: ExpiredBasketNotificationDelegateImpl,
  private val loyaltyInfoDelegate: LoyaltyInfoDialogDelegateImpl,
  private val sessionRepository: SessionRepository,
  private val userRepository: UserRepository,
  private val tracker: TrackingService,
  private val watchdog: Watchdog,
  uiPreconditions: UiPreconditions,
) : BaseViewModel(uiPreconditions) {

  /**
   * Only the latest early link is kept; a later one replaces it together with its visibility flag.
   */
  var pendingUri: Uri? = null
  private var pendingTabVisible = false
  val uiState = MutableStateFlow(
    MyLoungeUiState(),
  )
  val uiStateFlow = uiState.asStateFlow()

  /**
   * The maintenance message is computed once, here, through launchWithPreconditions.
   */
  init {
    // A failed config load shows the error view instead of crashing.
    setErrorHandler { setError(it, true) }
    launchWithPreconditions { updateMaintenanceMessage() }
  }

  /**
   * Any failure leaves the stored cart unchanged. Cancellation is rethrown so that coroutine
   * cancellation still propagates, and only UnknownException is reported to the watchdog.
   */
  suspend fun loadPreliminaryCart() {
    runCatching { cartRepository.fetchPreliminaryCart() }
      .onSuccess { cart ->
        uiState.update { it.copy(preliminaryCart = cart) }
      }
      .onFailure {
        if (it is CancellationException) throw it
        if (it is UnknownException) {
          watchdog.error(it)
        }
      }
  }

  /**
   * Shutdown wins when both flags are set; with neither flag set, the message is cleared.
   */
  fun updateMaintenanceMessage() {
    val maintenance = configService.config().maintenance
    val message = when {
      maintenance.isShutdown -> Message.Shutdown
      maintenance.isMaintenance -> Message.Maintenance
      else -> null
    }
    uiState.update { it.copy(maintenanceMessage = message) }
  }

  /**
   * On success, isLoading is cleared and isRefreshed records whether the load was forced. Then a
   * cart load starts and the kept link is replayed, which now passes the content check. On
   * failure, loading is cleared and the mapped error is set.
   */
  private suspend fun loadMyLounge(reload: Boolean) =
    runCatching { myLoungeLoader.load(reload) }
      .onSuccess { myLounge ->
        uiState.update { it.copy(myLounge = myLounge, isRefreshed = reload, isLoading = false) }
        launch { loadPreliminaryCart() }
        // A link that came before the content is handled now.
        pendingUri?.let { uri ->
          pendingUri = null
          handleLink(pendingTabVisible, uri)
        }
      }.onFailure {
        if (it is CancellationException) throw it
        watchdog.error("Error loading mylounge", it)
        setLoading(false)
        setError(it, true)
      }

  /**
   * The spinner shows only when there is no content yet or the reload is forced. For example,
   * refresh(false) with tabs present sets isLoading false and keeps the old tabs visible while
   * loading.
   */
  fun refresh(reload: Boolean) {
    setLoading(uiStateFlow.value.myLounge.isNullOrEmpty() || reload)
    setError(null, false)
    launch { loadMyLounge(reload) }
  }

  /**
   * Content counts as present only when the list is non-null and non-empty.
   */
  fun handleLink(tabVisible: Boolean, uri: Uri) {
    val hasMyLounge = !uiStateFlow.value.myLounge.isNullOrEmpty()

    // Links that arrive before the content is loaded are kept for later.
    if (hasMyLounge.not()) {
      pendingUri = uri
      pendingTabVisible = tabVisible
      return
    }

    // Home always maps to the category tab with id "1". A link type not listed here is logged and
    // yields null, which clears any navigation still in the state.
    val navigation: MyLoungeNavigation? = when (val link = linkHandler.resolver.resolve(uri)) {
      is GenericError -> GenericErrorNavigation(link.utmSource)
      is HomeError -> HomeErrorNavigation(link.errorTitle, link.errorDescription)
      is Home -> CategoryTabNavigation("1", tabVisible)
      is CategoryTab -> CategoryTabNavigation(link.id, tabVisible)
      is UpcomingCampaign -> UpcomingCampaignNavigation(link.campaignId)
      is UpcomingSection -> UpcomingSectionNavigation
      else -> {
        linkHandler.watchdog.log("handleLink navigation does not support ${link.javaClass}")
        null
      }
    }
    setNavigation(navigation)
  }

  fun setRefreshing(isRefreshing: Boolean) {
    uiState.update { it.copy(isRefreshing = isRefreshing) }
  }

  fun setNavigation(navigationEvent: MyLoungeNavigation?) {
    uiState.update { it.copy(navigation = navigationEvent) }
  }

  /**
   * A null throwable clears the message. Otherwise the error is mapped to a message, and it is
   * also logged when watchdogAsNonFatal is true.
   */
  fun setError(throwable: Throwable?, watchdogAsNonFatal: Boolean) {
    uiState.update { state ->
      val errorMessage = throwable?.let { error ->
        if (watchdogAsNonFatal) watchdog.logViewModelError(this, error)
        errorMessageMapper.map(error)
      }
      state.copy(errorMessage = errorMessage)
    }
  }

  /**
   * isRefreshed is reset on every call, so it stays true only from a successful load until the
   * next setLoading.
   */
  fun setLoading(isLoading: Boolean) {
    uiState.update { it.copy(isRefreshed = false, isLoading = isLoading) }
  }
}
