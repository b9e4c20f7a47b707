/*
 * Builds and holds the app's shared objects and hands them to screens, receivers and view models.
 * Most objects are lazy properties: each is created on first read, once per component, and reading
 * one creates whatever it reads in turn, so declaration order does not matter. The inject methods
 * set fields on an activity, fragment or receiver; some fields get the shared object, others a new
 * one per call. View models come from one factory whose initializers run on each create, wiring
 * the shared objects into a new view model. Cart parts come from a nested component that receives
 * this one.
 */
package de.fenrorel.lounge.di

import de.fenrorel.lounge.plusmembership.data.EducationalPagesConverter
import de.fenrorel.lounge.plusmembership.data.MembershipPageConverter
import de.fenrorel.lounge.plusmembership.data.PlusCampaignsConverter
import abtest.AbTestController
import accountimpl.AccountServiceImpl
import analytics.Tracker
import analytics.TrackingService
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import appbar.ToolbarHelper
import attribution.AttributionParser
import auth.AuthNavigator
import auth.HardLoginEnforcer
import authstorage.AuthStorage
import baseui.BaseActivity
import baseui.BaseActivity_GeneratedInjector
import de.fenrorel.lounge.plusmembership.data.PlusMembershipApi
import campaigns.CategoryTabFragment_GeneratedInjector
import carousels.DefaultCarouselTracker
import cart.PreliminaryCartRepository
import cartnotification.BaseCartActivity
import cartnotification.BaseCartActivity_GeneratedInjector
import cartnotification.CartNotificationPresenter
import cartnotification.RemainingTimeMapper
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import config.AppConfigStore
import config.ConfigService
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import data.CampaignsRepositoryImpl
import de.fenrorel.lounge.LoungeReferrerReceiver
import de.fenrorel.lounge.LoungeReferrerReceiver_GeneratedInjector
import de.fenrorel.lounge.authentication.data.TokenStorageImpl
import de.fenrorel.lounge.cart.data.ExpiredBasketNotificationDelegateImpl
import de.fenrorel.lounge.cart.notification.CartNotificationActivity
import de.fenrorel.lounge.catalog.ui.CatalogNavigatorImpl
import de.fenrorel.lounge.customer.data.RefreshCustomerProfileUseCaseImpl
import de.fenrorel.lounge.loyalty.data.loyaltyinfo.LoyaltyInfoDialogDelegateImpl
import de.fenrorel.lounge.mylounge.data.CampaignDiscountCompliance
import de.fenrorel.lounge.mylounge.data.CategoryTabIdentifierImpl
import de.fenrorel.lounge.mylounge.data.MyLoungeLoader
import de.fenrorel.lounge.mylounge.ui.MyLoungeFragment
import de.fenrorel.lounge.mylounge.ui.MyLoungeFragment_GeneratedInjector
import de.fenrorel.lounge.mylounge.ui.MyLoungeViewModel
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabEventReceiver
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabFragment
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabToolbarFragment
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabViewModel
import de.fenrorel.lounge.mylounge.ui.campaigns.OpenCampaignsCategoryTabViewModel
import de.fenrorel.lounge.mylounge.ui.listener.HighlightsEventReceiver
import de.fenrorel.lounge.mylounge.ui.listener.PopularNearYouEventReceiver
import de.fenrorel.lounge.plusmembership.data.PlusCampaignsApi
import de.fenrorel.lounge.plusmembership.data.PlusMembershipDataSource
import de.fenrorel.lounge.plusmembership.ui.pluseducationpage.PlusEducationalPagesFragment
import de.fenrorel.lounge.plusmembership.ui.pluseducationpage.PlusEducationalPagesFragment_GeneratedInjector
import de.fenrorel.lounge.plusmembership.ui.pluseducationpage.PlusEducationalPagesViewModel
import de.fenrorel.lounge.plusmembership.ui.plusmembershippage.PlusMembershipFragment
import de.fenrorel.lounge.plusmembership.ui.plusmembershippage.PlusMembershipViewModel
import de.fenrorel.lounge.plusmembership.ui.subscriptionsuccesspage.SubscriptionSuccessFragment
import de.fenrorel.lounge.plusmembership.ui.subscriptionsuccesspage.SubscriptionSuccessFragment_GeneratedInjector
import de.fenrorel.lounge.plusmembership.ui.subscriptionsuccesspage.SubscriptionSuccessViewModel
import de.fenrorel.lounge.reminder.ReminderDataStoreImpl
import de.fenrorel.lounge.reminder.ReminderManager
import de.fenrorel.lounge.reminder.ReminderRepository
import de.fenrorel.lounge.reminder.ReminderScheduler
import de.fenrorel.lounge.reminder.ReminderViewModel
import de.fenrorel.lounge.tracing.watchdog.DefaultWatchdog
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import de.fenrorel.lounge.ui.vouchercode.VoucherCodeFragment
import de.fenrorel.lounge.ui.vouchercode.VoucherConditionsFragment
import device.DeviceConfigProvider
import di.AppCImpl
import di.ServiceComponentImpl
import dialog.DialogController
import dispatch.EventDispatcher
import domain.CategoryTabLoader
import domain.GetCategoryTabUiModel
import domain.OpenCampaignsDataSource
import errors.ErrorMapper
import events.CampaignEventTracker
import eventtracking.EventTrackerImpl
import experiments.ExperimentConfig
import features.DefaultFeatureService
import features.FeatureFlags
import features.FeatureService
import formatting.DateFormatter
import grid.GridSpanHelper
import handler.DefaultCategoryTabEventHandler
import helpers.ErrorMessageMapper
import helpers.ViewHelper
import images.ImageLoader
import injection.CategoryTabToolbarFragmentInjector
import linkhandling.LinkHandler
import links.LinkResolver
import mapping.PlusMembershipContentMapper
import membershippage.PlusMembershipFragment_GeneratedInjector
import myloungetracking.MyLoungeTracker
import navigation.CampaignNavigator
import navigation.NavigationFactory
import navigation.Navigator
import network.ApiEndpointSelector
import network.NetworkMonitor
import network.RetrofitProvider
import notifying.Notifier
import okhttp3.OkHttpClient
import plustracking.PlusMembershipTracker
import plustracking.PlusTracker
import prefs.AppPreferences
import presentation.AppSchedulers
import resources.ResourceProvider
import routing.ScreenRouter
import session.SessionRepository
import signin.SignInService
import snackbar.SnackbarHelper
import storage.SharedPreferenceStore
import tracking.CategoryTabTracker
import tracking.NotificationAnalyticsTracker
import user.UserRepository
import user.UserSession
import viewmodel.UiPreconditions
import viewmodel.ViewModelFactory
import visibility.ItemVisibilityTracker
import vouchercomponents.VoucherCodeFragment_GeneratedInjector
import vouchercomponents.VoucherConditionsFragment_GeneratedInjector
import coroutines.DispatcherProvider

/**
 * The app's object graph, in the role of a Hilt component: it creates the
 * shared objects once, injects the screens (it implements their `*_GeneratedInjector`s) and builds
 * their view models through [viewModelFactory].
 */
class AppComponent(val application: Application) :
    BaseActivity_GeneratedInjector,
    LoungeReferrerReceiver_GeneratedInjector,
    GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    CategoryTabFragment_GeneratedInjector,
    VoucherCodeFragment_GeneratedInjector,
    VoucherConditionsFragment_GeneratedInjector,
    MyLoungeFragment_GeneratedInjector,
    CategoryTabToolbarFragmentInjector,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    BaseCartActivity_GeneratedInjector,
    PlusMembershipFragment_GeneratedInjector,
    PlusEducationalPagesFragment_GeneratedInjector,
    SubscriptionSuccessFragment_GeneratedInjector {

    /**
     * Kotlin's lazy defaults to synchronized mode, so each of these objects is created at most
     * once even when first read from several threads. This watchdog is shared by the referrer
     * receiver, the link handler, the cart presenter and several view models.
     */
    val watchdog: Watchdog by lazy { DefaultWatchdog() }
    val moshi: Moshi by lazy { Moshi.Builder().build() }
    val okHttpClient by lazy { OkHttpClient() }
    /**
     * The cast holds only because featureService is created as DefaultFeatureService; the same
     * holds for the casts in campaignsRepository and CampaignDiscountCompliance.
     */
    val configService by lazy { ConfigService(okHttpClient, moshi, featureService as DefaultFeatureService) }
    val apiEndpointSelector by lazy { ApiEndpointSelector(configService) }
    /**
     * One Retrofit provider over the shared OkHttpClient and Moshi. Every backend class built
     * below receives it together with apiEndpointSelector.
     */
    val retrofitProvider by lazy { RetrofitProvider(okHttpClient, moshi) }
    val uiPreconditions by lazy { UiPreconditions(configService) }
    val imageLoader by lazy { ImageLoader() }
    val notifier by lazy { Notifier() }

    /**
     * Base activities receive only the shared notifier.
     */
    override fun injectBaseActivity(activity: BaseActivity) {
        activity.notifier = notifier
    }

    val featureService: FeatureService by lazy { DefaultFeatureService(moshi) }
    /**
     * Backed by the private shared preferences file app_preferences. The same AppPreferences
     * object reaches the referrer receiver, the Plus screens and two view models.
     */
    val appPreferences by lazy {
        AppPreferences(SharedPreferenceStore(application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)))
    }
    val attributionParser by lazy { AttributionParser() }

    /**
     * Every field here is the shared instance, so the receiver works with the same feature service
     * and preferences as the screens.
     */
    override fun injectLoungeReferrerReceiver(receiver: LoungeReferrerReceiver) {
        receiver.featureService = featureService
        receiver.appPreferences = appPreferences
        receiver.attributionParser = attributionParser
        receiver.watchdog = watchdog
    }

    val eventDispatcher by lazy { EventDispatcher() }
    val deviceConfigProvider by lazy { DeviceConfigProvider(application) }
    val errorMessageMapper by lazy { ErrorMessageMapper(application) }
    val resourceProvider by lazy { ResourceProvider(application) }
    val campaignNavigator by lazy { CampaignNavigator() }
    /**
     * Reads signInService, declared further down. Lazy resolves it on first read, so the order of
     * declarations is not an issue.
     */
    val navigator by lazy { Navigator(signInService) }
    /**
     * One ReminderViewModel kept by the component, not by a ViewModelProvider, so every
     * CategoryTabFragment gets the same object.
     */
    val reminderViewModel by lazy { ReminderViewModel() }
    val campaignEventTracker by lazy { CampaignEventTracker() }
    val categoryTabTracker by lazy { CategoryTabTracker(trackingService) }
    val carouselTracker by lazy { DefaultCarouselTracker(trackingService) }
    val categoryTabIdentifier by lazy { CategoryTabIdentifierImpl() }
    val campaignsRepository by lazy { CampaignsRepositoryImpl(retrofitProvider, apiEndpointSelector, featureService as DefaultFeatureService) }
    /**
     * One set, built on first read and shared by every CategoryTabViewModel the factory creates.
     * Its two receivers share the component's tracker and tab identifier instances.
     */
    val categoryTabEventReceivers: Set<CategoryTabEventReceiver> by lazy {
        setOf(
            HighlightsEventReceiver(navigator, carouselTracker, categoryTabIdentifier),
            PopularNearYouEventReceiver(eventDispatcher, categoryTabTracker, categoryTabIdentifier),
        )
    }

    /** No `@DisableFragmentGetContextFix` is bound: Hilt's default. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each fragment gets a new GridSpanHelper over the shared device config; every other field is
     * the component's shared instance.
     */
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

    override fun injectVoucherCodeFragment(voucherCodeFragment: VoucherCodeFragment) {
        // A new ViewModelFactory per fragment, each wrapping the one shared factory below. This
        // fragment's view models are therefore built with the same dependencies as everywhere
        // else.
        voucherCodeFragment.viewModelFactory = ViewModelFactory(viewModelFactory)
    }

    override fun injectVoucherConditionsFragment(voucherConditionsFragment: VoucherConditionsFragment) {
    }

    /**
     * trackingService is read by the four trackers built here (category tab, carousel, My Lounge
     * and event tracker) and by MyLoungeViewModel, so all of them hold the same TrackingService.
     */
    val trackingService by lazy { TrackingService() }
    val myLoungeTracker by lazy { MyLoungeTracker(trackingService) }
    val linkResolver by lazy { LinkResolver() }
    val linkHandler by lazy { LinkHandler(linkResolver, watchdog) }
    /**
     * One loader for the component, so the tabs it keeps outlive any single MyLoungeViewModel.
     */
    val myLoungeLoader by lazy { MyLoungeLoader(configService, retrofitProvider, apiEndpointSelector) }
    val preliminaryCartRepository by lazy { PreliminaryCartRepository(retrofitProvider, apiEndpointSelector) }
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
    val navigationFactory by lazy { NavigationFactory() }
    val expiredBasketNotificationDelegate by lazy { ExpiredBasketNotificationDelegateImpl() }
    val loyaltyInfoDialogDelegate by lazy { LoyaltyInfoDialogDelegateImpl() }

    /**
     * All twelve fields are shared instances; messagingService receives the component's one
     * FirebaseMessaging object.
     */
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

    val catalogNavigator by lazy { CatalogNavigatorImpl() }
    val openCampaignsDataSource by lazy { OpenCampaignsDataSource(retrofitProvider, apiEndpointSelector) }

    /**
     * Gets its own GridSpanHelper, like the category tab page, and the shared category tab tracker
     * as tracker.
     */
    override fun injectCategoryTabToolbarFragment(categoryTabToolbarFragment: CategoryTabToolbarFragment) {
        categoryTabToolbarFragment.catalogNavigator = catalogNavigator
        categoryTabToolbarFragment.deviceConfigProvider = deviceConfigProvider
        categoryTabToolbarFragment.gridSpanHelper = GridSpanHelper(deviceConfigProvider)
        categoryTabToolbarFragment.tracker = categoryTabTracker
    }

    // Cart: the generated-style singleton component of the cart's parts (the cart
    // notification service, the size-conflict dialog), its service components, the cart screens.
    val appCImpl by lazy { AppCImpl(this) }

    /**
     * Each call returns a new builder, but all of them build service components on the single
     * appCImpl, so cart services share its singletons.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceComponentImpl.Builder(appCImpl)

    override fun injectBaseCartActivity(activity: BaseCartActivity) {
        // Only a CartNotificationActivity gets fields; any other BaseCartActivity passes through
        // unchanged. Each such activity gets a new presenter, built from appCImpl's providers.
        if (activity is CartNotificationActivity) {
            activity.presenter = CartNotificationPresenter(
                appCImpl.cartDataSourceProvider.get(),
                RemainingTimeMapper(appCImpl.dateFormatter()),
                NotificationAnalyticsTracker(appCImpl.trackerHubProvider.get()),
                appCImpl.resourceProviderProvider.get(),
            ).apply {
                schedulers = AppSchedulers()
                // Inside apply, a bare watchdog names the presenter's own property; the qualifier
                // assigns the component's shared watchdog to it.
                watchdog = this@AppComponent.watchdog
            }
            activity.viewHelper = ViewHelper()
        }
    }

    // Plus membership: the sign-in stand-in, the customer's account and the three Plus pages.
    val signInService by lazy { SignInService() }
    /**
     * tokenStorage reads the shared signInService and accountService reads tokenStorage. The
     * account, the login enforcer and the profile refresh therefore all rest on the same
     * SignInService object.
     */
    val tokenStorage by lazy { TokenStorageImpl(signInService) }
    val accountService by lazy { AccountServiceImpl(tokenStorage) }
    val hardLoginEnforcer by lazy { HardLoginEnforcer(signInService, navigator) }
    val refreshCustomerProfile by lazy { RefreshCustomerProfileUseCaseImpl(retrofitProvider, apiEndpointSelector, accountService) }
    val eventTracker by lazy { EventTrackerImpl(trackingService) }
    val reminderDataStore by lazy { ReminderDataStoreImpl(retrofitProvider, apiEndpointSelector) }
    /**
     * One data source shared by the Plus membership, educational pages and subscription success
     * view models. The reminderDataStore inside it is the same object injected into
     * PlusMembershipFragment.
     */
    val plusMembershipDataSource by lazy {
        PlusMembershipDataSource(
            PlusMembershipApi(retrofitProvider, apiEndpointSelector),
            PlusCampaignsApi(retrofitProvider, apiEndpointSelector),
            EducationalPagesConverter(),
            MembershipPageConverter(PlusCampaignsConverter()),
            PlusCampaignsConverter(),
            CampaignDiscountCompliance(featureService as DefaultFeatureService),
            reminderDataStore,
            DispatcherProvider(),
            tokenStorage,
        )
    }

    /**
     * AuthNavigator, ReminderManager and DateFormatter are created anew on each injection, and the
     * two navigator fields get separate AuthNavigator objects. The other fields are shared.
     */
    override fun injectPlusMembershipFragment(fragment: PlusMembershipFragment) {
        fragment.appSettings = appPreferences
        fragment.accountService = accountService
        fragment.hardLoginEnforcer = hardLoginEnforcer
        fragment.resourceProvider = resourceProvider
        fragment.imageLoader = imageLoader
        fragment.authNavigator = AuthNavigator()
        fragment.reminderManager = ReminderManager()
        fragment.dateFormatter = DateFormatter()
        fragment.reminderDataStore = reminderDataStore
        fragment.fragmentAuthNavigator = AuthNavigator()
    }

    override fun injectPlusEducationalPagesFragment(fragment: PlusEducationalPagesFragment) {
        fragment.hardLoginEnforcer = hardLoginEnforcer
        fragment.navigator = navigator
    }

    /**
     * DialogController, ToolbarHelper, ReminderRepository and ReminderScheduler are new per
     * injection; preferences, navigator and resourceProvider are shared.
     */
    override fun injectSubscriptionSuccessFragment(fragment: SubscriptionSuccessFragment) {
        fragment.dialogController = DialogController()
        fragment.toolbarHelper = ToolbarHelper()
        fragment.preferences = appPreferences
        fragment.reminderRepository = ReminderRepository()
        fragment.navigator = navigator
        fragment.reminderScheduler = ReminderScheduler()
        fragment.resourceProvider = resourceProvider
    }

    /**
     * Not lazy: the factory is built with the component, but its initializers only run when a view
     * model is requested. create picks the initializer registered for the requested class and
     * throws IllegalArgumentException for a class with none, so a new view model type needs its
     * own initializer here.
     */
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            // Every create runs this lambda again, so each request yields a new view model while
            // its dependencies stay the component's shared ones; only the tracker and content
            // mapper are new.
            PlusMembershipViewModel(
                plusMembershipDataSource,
                accountService,
                PlusMembershipTracker(eventTracker),
                watchdog,
                PlusMembershipContentMapper(),
                errorMessageMapper,
                uiPreconditions,
            )
        }
        initializer {
            // Gets a new Tracker and AuthStorage per view model, each built over a shared object.
            PlusEducationalPagesViewModel(
                Tracker(eventTracker),
                AuthStorage(signInService),
                watchdog,
                resourceProvider,
                refreshCustomerProfile,
                plusMembershipDataSource,
                resourceProvider,
                uiPreconditions,
            )
        }
        initializer {
            SubscriptionSuccessViewModel(PlusTracker(eventTracker), plusMembershipDataSource, refreshCustomerProfile, appPreferences, uiPreconditions)
        }
        initializer {
            // createSavedStateHandle reads the creation extras passed to create. It throws
            // IllegalArgumentException unless they hold a saved-state registry owner and a view
            // model store owner, so this view model must be requested through a ViewModelProvider
            // of a fragment or activity. GetCategoryTabUiModel and the view model share the one
            // campaignsRepository.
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
            // All fifteen arguments are shared instances, so this view model reuses the tabs that
            // MyLoungeLoader keeps between loads.
            MyLoungeViewModel(
                myLoungeLoader,
                abTestController,
                preliminaryCartRepository,
                appPreferences,
                configService,
                navigationFactory,
                linkHandler,
                errorMessageMapper,
                expiredBasketNotificationDelegate,
                loyaltyInfoDialogDelegate,
                sessionRepository,
                userRepository,
                trackingService,
                watchdog,
                uiPreconditions,
            )
        }
        initializer {
            // Gets the shared open campaigns data source, built on the same Retrofit provider and
            // endpoint selector as the other backends.
            OpenCampaignsCategoryTabViewModel(openCampaignsDataSource, errorMessageMapper, uiPreconditions)
        }
    }
}
