package de.fenrorel.lounge.di

import analytics.AnalyticsBackend
import analytics.MyLoungeTracker
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import baseui.BaseActivity
import baseui.BaseActivity_GeneratedInjector
import attribution.AttributionParser
import com.squareup.moshi.Moshi
import config.ConfigService
import de.fenrorel.lounge.LoungeReferrerReceiver
import de.fenrorel.lounge.LoungeReferrerReceiver_GeneratedInjector
import de.fenrorel.lounge.tracing.watchdog.DefaultWatchdog
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import features.DefaultFeatureService
import features.FeatureService
import campaigns.CategoryTabFragment_GeneratedInjector
import carousels.DefaultCarouselTracker
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import data.CampaignsRepositoryImpl
import de.fenrorel.lounge.mylounge.data.CategoryTabIdentifierImpl
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabEventReceiver
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabFragment
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabViewModel
import de.fenrorel.lounge.mylounge.ui.listener.HighlightsEventReceiver
import de.fenrorel.lounge.mylounge.ui.listener.PopularNearYouEventReceiver
import de.fenrorel.lounge.reminder.ReminderViewModel
import device.DeviceConfigProvider
import dispatch.EventDispatcher
import domain.CategoryTabLoader
import domain.GetCategoryTabUiModel
import events.CampaignEventTracker
import grid.GridSpanHelper
import handler.DefaultCategoryTabEventHandler
import helpers.ErrorMessageMapper
import images.ImageLoader
import navigation.CampaignNavigator
import navigation.Navigator
import network.ApiEndpointSelector
import network.RetrofitProvider
import notifying.Notifier
import okhttp3.OkHttpClient
import prefs.AppPreferences
import storage.SharedPreferenceStore
import resources.ResourceProvider
import tracking.CategoryTabTracker
import viewmodel.UiPreconditions
import visibility.ItemVisibilityTracker
import de.fenrorel.lounge.catalog.ui.CatalogNavigatorImpl
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabToolbarFragment
import de.fenrorel.lounge.mylounge.ui.campaigns.OpenCampaignsCategoryTabViewModel
import domain.OpenCampaignsDataSource
import injection.CategoryTabToolbarFragmentInjector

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
    CategoryTabFragment_GeneratedInjector,
    CategoryTabToolbarFragmentInjector {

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

    val analyticsBackend by lazy { AnalyticsBackend() }
    val eventDispatcher by lazy { EventDispatcher() }
    val deviceConfigProvider by lazy { DeviceConfigProvider(application) }
    val errorMessageMapper by lazy { ErrorMessageMapper(application) }
    val resourceProvider by lazy { ResourceProvider() }
    val campaignNavigator by lazy { CampaignNavigator() }
    val navigator by lazy { Navigator() }
    val reminderViewModel by lazy { ReminderViewModel() }
    val campaignEventTracker by lazy { CampaignEventTracker() }
    val myLoungeTracker by lazy { MyLoungeTracker() }
    val categoryTabTracker by lazy { CategoryTabTracker(analyticsBackend) }
    val carouselTracker by lazy { DefaultCarouselTracker(analyticsBackend) }
    val categoryTabIdentifier by lazy { CategoryTabIdentifierImpl() }
    val campaignsRepository by lazy { CampaignsRepositoryImpl(retrofitProvider, apiEndpointSelector) }
    val categoryTabEventReceivers: Set<CategoryTabEventReceiver> by lazy {
        setOf(
            HighlightsEventReceiver(navigator, carouselTracker, categoryTabIdentifier),
            PopularNearYouEventReceiver(eventDispatcher, categoryTabTracker, categoryTabIdentifier),
        )
    }

    /** No `@DisableFragmentGetContextFix` is bound: Hilt's default. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun injectCategoryTabFragment(categoryTabFragment: CategoryTabFragment) {
        categoryTabFragment.resourceProvider = resourceProvider
        categoryTabFragment.gridSpanHelper = GridSpanHelper(deviceConfigProvider)
        categoryTabFragment.imageLoader = imageLoader
        categoryTabFragment.campaignNavigator = campaignNavigator
        categoryTabFragment.reminderViewModel = reminderViewModel
        categoryTabFragment.campaignEventTracker = campaignEventTracker
        // One per page: it remembers which rows of that page's list were seen.
        categoryTabFragment.itemVisibilityTracker = ItemVisibilityTracker()
        categoryTabFragment.myLoungeTracker = myLoungeTracker
        categoryTabFragment.deviceConfigProvider = deviceConfigProvider
    }

    val catalogNavigator by lazy { CatalogNavigatorImpl() }
    val openCampaignsDataSource by lazy { OpenCampaignsDataSource(retrofitProvider, apiEndpointSelector) }

    override fun injectCategoryTabToolbarFragment(categoryTabToolbarFragment: CategoryTabToolbarFragment) {
        categoryTabToolbarFragment.catalogNavigator = catalogNavigator
        categoryTabToolbarFragment.deviceConfigProvider = deviceConfigProvider
        categoryTabToolbarFragment.gridSpanHelper = GridSpanHelper(deviceConfigProvider)
        categoryTabToolbarFragment.tracker = categoryTabTracker
    }

    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            CategoryTabViewModel(
                GetCategoryTabUiModel(campaignsRepository),
                DefaultCategoryTabEventHandler(categoryTabTracker),
                errorMessageMapper,
                watchdog,
                CategoryTabLoader(),
                campaignsRepository,
                createSavedStateHandle(),
                categoryTabEventReceivers,
                uiPreconditions,
            )
        }
        initializer {
            OpenCampaignsCategoryTabViewModel(openCampaignsDataSource, errorMessageMapper, uiPreconditions)
        }
    }
}
