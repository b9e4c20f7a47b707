package de.fenrorel.lounge.di

import analytics.AnalyticsBackend
import analytics.MyLoungeTracker
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import campaigns.CategoryTabFragment_GeneratedInjector
import carousels.DefaultCarouselTracker
import com.squareup.moshi.Moshi
import config.ConfigService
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
import de.fenrorel.lounge.tracing.watchdog.Watchdog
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
import okhttp3.OkHttpClient
import resources.ResourceProvider
import tracking.CategoryTabTracker
import viewmodel.UiPreconditions
import visibility.ItemVisibilityTracker

/**
 * The app's object graph, written by hand in place of the generated Hilt component: it creates the
 * shared objects once, injects the screens (it implements their `*_GeneratedInjector`s) and builds
 * their view models through [viewModelFactory].
 */
class AppComponent(val application: Application) :
    GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    CategoryTabFragment_GeneratedInjector {

    val watchdog by lazy { Watchdog() }
    val moshi: Moshi by lazy { Moshi.Builder().build() }
    val okHttpClient by lazy { OkHttpClient() }
    val configService by lazy { ConfigService(okHttpClient, moshi) }
    val apiEndpointSelector by lazy { ApiEndpointSelector(configService) }
    val retrofitProvider by lazy { RetrofitProvider(okHttpClient, moshi) }
    val uiPreconditions by lazy { UiPreconditions(configService) }
    val imageLoader by lazy { ImageLoader() }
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
    }
}
