package de.fenrorel.lounge.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import baseui.BaseActivity
import baseui.BaseActivity_GeneratedInjector
import cartnotification.BaseCartActivity
import cartnotification.BaseCartActivity_GeneratedInjector
import cartnotification.CartNotificationPresenter
import cartnotification.RemainingTimeMapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import de.fenrorel.lounge.cart.notification.CartNotificationActivity
import di.AppCImpl
import di.ServiceComponentImpl
import helpers.ViewHelper
import presentation.AppSchedulers
import tracking.NotificationAnalyticsTracker
import attribution.AttributionParser
import com.squareup.moshi.Moshi
import config.ConfigService
import de.fenrorel.lounge.LoungeReferrerReceiver
import de.fenrorel.lounge.LoungeReferrerReceiver_GeneratedInjector
import de.fenrorel.lounge.tracing.watchdog.DefaultWatchdog
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import features.DefaultFeatureService
import features.FeatureService
import images.ImageLoader
import network.ApiEndpointSelector
import network.RetrofitProvider
import notifying.Notifier
import okhttp3.OkHttpClient
import prefs.AppPreferences
import storage.SharedPreferenceStore
import viewmodel.UiPreconditions

/**
 * The app's object graph, written by hand in place of the generated Hilt component: it creates the
 * shared objects once, injects the screens (it implements their `*_GeneratedInjector`s) and builds
 * their view models through [viewModelFactory].
 */
class AppComponent(val application: Application) :
    BaseActivity_GeneratedInjector,
    LoungeReferrerReceiver_GeneratedInjector,
    GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    BaseCartActivity_GeneratedInjector {

    val watchdog: Watchdog by lazy { DefaultWatchdog() }
    val moshi: Moshi by lazy { Moshi.Builder().build() }
    val okHttpClient by lazy { OkHttpClient() }
    val configService by lazy { ConfigService(okHttpClient, moshi) }
    val apiEndpointSelector by lazy { ApiEndpointSelector(configService) }
    val retrofitProvider by lazy { RetrofitProvider(okHttpClient, moshi) }
    val uiPreconditions by lazy { UiPreconditions(configService) }
    val imageLoader by lazy { ImageLoader() }
    val notifier by lazy { Notifier() }

    override fun injectBaseActivity(activity: BaseActivity) {
        activity.notifier = notifier
    }

    val featureService: FeatureService by lazy { DefaultFeatureService(moshi) }
    val appPreferences by lazy {
        AppPreferences(SharedPreferenceStore(application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)))
    }
    val attributionParser by lazy { AttributionParser() }

    override fun injectLoungeReferrerReceiver(receiver: LoungeReferrerReceiver) {
        receiver.featureService = featureService
        receiver.appPreferences = appPreferences
        receiver.attributionParser = attributionParser
        receiver.watchdog = watchdog
    }

    /** No `@DisableFragmentGetContextFix` is bound: Hilt's default. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    // Cart (issue 7): the generated-style singleton component of the cart's parts (the cart
    // notification service, the size-conflict dialog), its service components, the cart screens.
    val appCImpl by lazy { AppCImpl(this) }

    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceComponentImpl.Builder(appCImpl)

    override fun injectBaseCartActivity(activity: BaseCartActivity) {
        if (activity is CartNotificationActivity) {
            activity.presenter = CartNotificationPresenter(
                appCImpl.cartDataSourceProvider.get(),
                RemainingTimeMapper(appCImpl.dateFormatter()),
                NotificationAnalyticsTracker(appCImpl.trackerHubProvider.get()),
                appCImpl.resourceProviderProvider.get(),
            ).apply {
                schedulers = AppSchedulers()
                watchdog = this@AppComponent.watchdog
            }
            activity.viewHelper = ViewHelper()
        }
    }

    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
    }
}
