/*
 * Dagger factory for TopPicksApi: the constructor stores two providers, and get() reads each
 * provider and passes the cast results to the TopPicksApi constructor.
 */
package de.fenrorel.lounge.catalog.data;

import api.ApiEndpointSelector;
import dagger.internal.Factory;

public final class TopPicksApi_Factory implements Factory {

    private Kg.a_2 retrofitProvider;
    private Kg.a_2 apiEndpointSelectorProvider;

    /**
     * Only stores the providers; neither is called until get() runs.
     */
    public TopPicksApi_Factory(Kg.a_2 retrofitProvider, Kg.a_2 apiEndpointSelectorProvider) {
        this.retrofitProvider = retrofitProvider;
        this.apiEndpointSelectorProvider = apiEndpointSelectorProvider;
    }

    /**
     * Each call builds a new TopPicksApi, casting both provider results to its parameter types.
     */
    @Override
    public final Object get() {
        return new TopPicksApi(
                (hd.a_2) retrofitProvider.get(),
                (ApiEndpointSelector) apiEndpointSelectorProvider.get()
        );
    }
}
