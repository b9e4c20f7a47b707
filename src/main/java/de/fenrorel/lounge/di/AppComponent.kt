package de.fenrorel.lounge.di

import abtest.AbTestController
import analytics.TrackingService
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cart.PreliminaryCartRepository
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import config.AppConfigStore
import config.ConfigService
import de.fenrorel.lounge.cart.data.ExpiredBasketNotificationDelegateImpl
import de.fenrorel.lounge.loyalty.data.loyaltyinfo.LoyaltyInfoDialogDelegateImpl
import de.fenrorel.lounge.mylounge.data.MyLoungeLoader
import de.fenrorel.lounge.mylounge.ui.MyLoungeFragment
import de.fenrorel.lounge.mylounge.ui.MyLoungeFragment_GeneratedInjector
import de.fenrorel.lounge.mylounge.ui.MyLoungeViewModel
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import errors.ErrorMapper
import experiments.ExperimentConfig
import features.FeatureFlags
import images.ImageLoader
import linkhandling.LinkHandler
import links.LinkResolver
import myloungetracking.MyLoungeTracker
import navigation.NavigationFactory
import network.ApiEndpointSelector
import network.NetworkMonitor
import network.RetrofitProvider
import okhttp3.OkHttpClient
import routing.ScreenRouter
import session.SessionRepository
import snackbar.SnackbarHelper
import storage.AppPreferences
import strings.StringProvider
import user.UserRepository
import user.UserSession
import viewmodel.UiPreconditions

/**
 * The app's object graph, written by hand in place of the generated Hilt component: it creates the
 * shared objects once, injects the screens (it implements their `*_GeneratedInjector`s) and builds
 * their view models through [viewModelFactory].
 */
class AppComponent(val application: Application) : MyLoungeFragment_GeneratedInjector {

    val watchdog by lazy { Watchdog() }
    val moshi: Moshi by lazy { Moshi.Builder().build() }
    val okHttpClient by lazy { OkHttpClient() }
    val configService by lazy { ConfigService(okHttpClient, moshi) }
    val apiEndpointSelector by lazy { ApiEndpointSelector(configService) }
    val retrofitProvider by lazy { RetrofitProvider(okHttpClient, moshi) }
    val uiPreconditions by lazy { UiPreconditions(configService) }
    val imageLoader by lazy { ImageLoader() }
    val trackingService by lazy { TrackingService() }
    val myLoungeTracker by lazy { MyLoungeTracker(trackingService) }
    val linkResolver by lazy { LinkResolver() }
    val linkHandler by lazy { LinkHandler(linkResolver, watchdog) }
    val myLoungeLoader by lazy { MyLoungeLoader(configService, retrofitProvider, apiEndpointSelector) }
    val preliminaryCartRepository by lazy { PreliminaryCartRepository(retrofitProvider, apiEndpointSelector) }
    val stringProvider by lazy { StringProvider(application) }
    val screenRouter by lazy { ScreenRouter() }
    val appConfigStore by lazy { AppConfigStore() }
    val userSession by lazy { UserSession() }
    val userRepository by lazy { UserRepository() }
    val sessionRepository by lazy { SessionRepository() }
    val errorMapper by lazy { ErrorMapper() }
    val snackbarHelper by lazy { SnackbarHelper() }
    val experimentConfig by lazy { ExperimentConfig() }
    val featureFlags by lazy { FeatureFlags() }
    val networkMonitor by lazy { NetworkMonitor() }
    val firebaseMessaging by lazy { FirebaseMessaging() }
    val abTestController by lazy { AbTestController() }
    val appPreferences by lazy { AppPreferences() }
    val navigationFactory by lazy { NavigationFactory() }
    val expiredBasketNotificationDelegate by lazy { ExpiredBasketNotificationDelegateImpl() }
    val loyaltyInfoDialogDelegate by lazy { LoyaltyInfoDialogDelegateImpl() }

    override fun injectMyLoungeFragment(fragment: MyLoungeFragment) {
        fragment.myLoungeTracker = myLoungeTracker
        fragment.screenRouter = screenRouter
        fragment.appConfigStore = appConfigStore
        fragment.userSession = userSession
        fragment.errorMapper = errorMapper
        fragment.snackbarHelper = snackbarHelper
        fragment.experimentConfig = experimentConfig
        fragment.featureFlags = featureFlags
        fragment.imageLoader = imageLoader
        fragment.networkMonitor = networkMonitor
        fragment.linkResolver = linkResolver
        fragment.messagingService = firebaseMessaging
    }

    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            MyLoungeViewModel(
                myLoungeLoader,
                abTestController,
                preliminaryCartRepository,
                appPreferences,
                configService,
                navigationFactory,
                linkHandler,
                stringProvider,
                expiredBasketNotificationDelegate,
                loyaltyInfoDialogDelegate,
                sessionRepository,
                userRepository,
                trackingService,
                watchdog,
                uiPreconditions,
            )
        }
    }
}
