/*
 * Creates a MyLoungeDataSource from twelve injected sources covering the API, reminders,
 * converters, cache, device config, campaigns, watchdog, experiments, content, dispatchers and
 * Plus exclusive config. The constructor only records the sources. get() resolves them left to
 * right and passes each result, cast to the type the data source expects, into its constructor. No
 * resolved value is kept, so repeated calls may yield data sources backed by different objects if
 * the sources hand out new ones.
 */
package de.fenrorel.lounge.mylounge.data;

import experiments.MyLoungeExperiments;

import Kg.a_2;

import cache.Cache;
import content.ContentSource;
import converter.CategoryTabConverter;
import converter.RoomCampaignConverter;
import device.DeviceConfig;
import dispatchers.DispatcherProvider;
import plus.PlusExclusiveConfig;

import de.fenrorel.lounge.reminder.ReminderDataStore;
import de.fenrorel.lounge.tracing.watchdog.Watchdog;

import s9.c_2;

/**
 * All twelve providers are resolved on every get() call, so each call returns a new data source
 * built from whatever they supply.
 */
public final class MyLoungeDataSource_Factory implements c_2 {
    /**
     * Fields are declared alphabetically, which differs from both the constructor order and the
     * argument order in get().
     */
    private a_2 apiProvider;

    private a_2 cacheProvider;

    private a_2 campaignsDataSourceProvider;

    private a_2 categoryTabConverterProvider;

    private a_2 contentProvider;

    private a_2 deviceConfigProvider;

    private a_2 dispatchersProvider;

    private a_2 myLoungeExperimentsProvider;

    private a_2 plusExclusiveConfigProvider;

    private a_2 reminderDataStoreProvider;

    private a_2 roomCampaignConverterProvider;

    private a_2 watchdogProvider;

    public MyLoungeDataSource_Factory(
            a_2 apiProvider,
            a_2 reminderDataStoreProvider,
            a_2 categoryTabConverterProvider,
            a_2 cacheProvider,
            a_2 deviceConfigProvider,
            a_2 campaignsDataSourceProvider,
            a_2 roomCampaignConverterProvider,
            a_2 watchdogProvider,
            a_2 myLoungeExperimentsProvider,
            a_2 contentProvider,
            a_2 dispatchersProvider,
            a_2 plusExclusiveConfigProvider
    ) {
        // All twelve parameters share one type, so two swapped caller arguments are not caught
        // here and only surface when get() casts the resolved values.
        this.apiProvider = apiProvider;
        this.reminderDataStoreProvider = reminderDataStoreProvider;
        this.categoryTabConverterProvider = categoryTabConverterProvider;
        this.cacheProvider = cacheProvider;
        this.deviceConfigProvider = deviceConfigProvider;
        this.campaignsDataSourceProvider = campaignsDataSourceProvider;
        this.roomCampaignConverterProvider = roomCampaignConverterProvider;
        this.watchdogProvider = watchdogProvider;
        this.myLoungeExperimentsProvider = myLoungeExperimentsProvider;
        this.contentProvider = contentProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.plusExclusiveConfigProvider = plusExclusiveConfigProvider;
    }

    /**
     * Any source that throws while resolving aborts the build, and sources later in the argument
     * list are not asked.
     */
    @Override
    public final Object get() {
        // Arguments follow the constructor, not the field order: api, reminders, tab converter,
        // cache, device config, campaigns, room converter, watchdog, experiments, content,
        // dispatchers, plus config.
        MyLoungeDataSource newMyLoungeDataSource = new MyLoungeDataSource(
            (MyLoungeApi) apiProvider.get(),
            (ReminderDataStore) reminderDataStoreProvider.get(),
            (CategoryTabConverter) categoryTabConverterProvider.get(),
            (Cache) cacheProvider.get(),
            (DeviceConfig) deviceConfigProvider.get(),
            (CampaignsDataSource) campaignsDataSourceProvider.get(),
            (RoomCampaignConverter) roomCampaignConverterProvider.get(),
            (Watchdog) watchdogProvider.get(),
            (MyLoungeExperiments) myLoungeExperimentsProvider.get(),
            (ContentSource) contentProvider.get(),
            (DispatcherProvider) dispatchersProvider.get(),
            (PlusExclusiveConfig) plusExclusiveConfigProvider.get()
        );
        // The new data source goes out typed as Object, so the caller must cast it back.
        return newMyLoungeDataSource;
    }
}
