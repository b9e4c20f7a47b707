/*
 * Builds a CommodityGroupsApiImpl on each get() call from whatever the retrofit and
 * endpoint-selector providers return at that moment.
 */
package de.fenrorel.lounge.mylounge.data;

import dagger.internal.Factory;

import network.ApiEndpointSelector;
import network.RetrofitClient;

import javax.inject.Provider;

public final class CommodityGroupsApiImpl_Factory implements Factory {
    private Provider apiEndpointSelectorProvider;
    private Provider retrofitProvider;

    /**
     * Parameters are retrofit first, then selector; swapping them still compiles but makes the
     * casts in get() throw.
     */
    public CommodityGroupsApiImpl_Factory(Provider retrofitProvider, Provider apiEndpointSelectorProvider) {
        this.retrofitProvider = retrofitProvider;
        this.apiEndpointSelectorProvider = apiEndpointSelectorProvider;
    }

    @Override
    public final Object get() {
        // The retrofit provider is queried before the endpoint selector, matching the
        // constructor's argument order.
        return new CommodityGroupsApiImpl((RetrofitClient) this.retrofitProvider.get(), (ApiEndpointSelector) this.apiEndpointSelectorProvider.get());
    }
}
