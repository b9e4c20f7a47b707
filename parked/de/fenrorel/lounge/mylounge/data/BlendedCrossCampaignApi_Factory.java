/*
 * Supplies BlendedCrossCampaignApi objects to Dagger's injection code, pulling a RetrofitClient
 * and an ApiEndpointSelector from two injected providers only when get() is called, so the factory
 * itself keeps no built instance.
 */
package de.fenrorel.lounge.mylounge.data;

import dagger.internal.Factory;

import network.ApiEndpointSelector;
import network.RetrofitClient;

import javax.inject.Provider;

public final class BlendedCrossCampaignApi_Factory implements Factory {
    /**
     * Providers are untyped, so a provider yielding the wrong type fails only at the casts in
     * get(), with a ClassCastException.
     */
    private Provider apiEndpointSelectorProvider;
    private Provider retrofitProvider;

    public BlendedCrossCampaignApi_Factory(Provider retrofitProvider, Provider apiEndpointSelectorProvider) {
        this.retrofitProvider = retrofitProvider;
        this.apiEndpointSelectorProvider = apiEndpointSelectorProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new instance. The retrofit provider is queried before the endpoint
        // selector.
        return new BlendedCrossCampaignApi((RetrofitClient) this.retrofitProvider.get(), (ApiEndpointSelector) this.apiEndpointSelectorProvider.get());
    }
}
