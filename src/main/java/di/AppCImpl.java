/*
 * Builds the app-wide objects once from the AppComponent: the constructor creates each shared
 * object a single time and exposes it through a provider that returns that same instance on every
 * get, while the methods below build a new object on each call.
 */
package di;

import analytics.TrackerHub;

import cartnotification.ServiceLifecycleTracker;

import common.CartRepositoryAdapter;

import config.FeatureConfig;

import formatting.DateFormatter;

import de.fenrorel.lounge.cart.data.CartDataSource;
import de.fenrorel.lounge.cart.data.CartService;
import de.fenrorel.lounge.di.AppComponent;
import de.fenrorel.lounge.featureconfig.TrackingConfig;
import de.fenrorel.lounge.tracing.watchdog.Watchdog;

import events.EventSource;

import features.DefaultFeatureService;

import javax.inject.Provider;

import network.Connectivity;

import presentation.AppSchedulers;
import presentation.PresenterDependency;

import resources.ResourceProvider;

import scheduling.NotificationScheduler;

/**
 * The singleton component in the form Hilt's generated code reads it (provider fields, factory
 * methods): the cart's shared objects, built on the AppComponent's.
 */
public final class AppCImpl {
    public final Provider<Watchdog> watchdogProvider;
    public final Provider<TrackerHub> trackerHubProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;
    public final Provider<PresenterDependency> presenterDependencyProvider;
    /** The presenters' feature config: the tracking config of the feature configuration. */
    public final Provider<FeatureConfig> featureConfigProvider;
    public final Provider<CartDataSource> cartDataSourceProvider;
    public final Provider<CartRepositoryAdapter> cartRepositoryProvider;
    public final Provider<ServiceLifecycleTracker> lifecycleProvider;

    public AppCImpl(AppComponent component) {
        Watchdog watchdog = component.getWatchdog();
        TrackerHub trackerHub = new TrackerHub(component.getTrackingService());
        ResourceProvider resourceProvider = component.getResourceProvider();
        PresenterDependency presenterDependency = new PresenterDependency();
        // The data source is created before the repository so that the repository and
        // cartDataSourceProvider share this one instance.
        CartDataSource cartDataSource = new CartDataSource(component.getRetrofitProvider(), component.getApiEndpointSelector());
        CartRepositoryAdapter cartRepository = new CartRepositoryAdapter(cartDataSource);
        ServiceLifecycleTracker lifecycle = new ServiceLifecycleTracker();
        watchdogProvider = () -> watchdog;
        trackerHubProvider = () -> trackerHub;
        resourceProviderProvider = () -> resourceProvider;
        presenterDependencyProvider = () -> presenterDependency;
        // Unlike the other providers, this one asks the feature service on each get, so it returns
        // whatever tracking config the service holds at that moment; the cast needs the
        // component's feature service to be a DefaultFeatureService, or get throws a
        // ClassCastException.
        featureConfigProvider = () -> ((DefaultFeatureService) component.getFeatureService()).getConfig(TrackingConfig.Companion);
        cartDataSourceProvider = () -> cartDataSource;
        cartRepositoryProvider = () -> cartRepository;
        lifecycleProvider = () -> lifecycle;
    }

    public AppSchedulers schedulers() {
        return new AppSchedulers();
    }

    public Connectivity connectivity() {
        return new Connectivity();
    }

    /**
     * A new CartService on each call, but every one is built over the shared cart data source, so
     * services created at different times see the same source.
     */
    public CartService cartService() {
        return new CartService(cartDataSourceProvider.get());
    }

    public DateFormatter dateFormatter() {
        return new DateFormatter();
    }

    public EventSource eventSource() {
        return new EventSource();
    }

    public NotificationScheduler notificationScheduler() {
        return new NotificationScheduler();
    }
}
