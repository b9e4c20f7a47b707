/*
 * Provider that builds a new TopsellerApi on every get call. It pulls a RetrofitClient and then an
 * ApiEndpointSelector from their injected providers at call time, not at construction.
 */
package de.fenrorel.lounge.catalog.data;

import endpoint.ApiEndpointSelector;

import network.RetrofitClient;

public final class TopsellerApi_Factory implements S9.d_2 {
    private S9.d_2 retrofitProvider;
    private S9.d_2 apiEndpointSelectorProvider;

    public TopsellerApi_Factory(S9.d_2 retrofitProvider, S9.d_2 apiEndpointSelectorProvider) {
        this.retrofitProvider = retrofitProvider;
        this.apiEndpointSelectorProvider = apiEndpointSelectorProvider;
    }

    @Override
    public final Object get() {

        return new TopsellerApi(
            (RetrofitClient) this.retrofitProvider.get(),
                (ApiEndpointSelector) this.apiEndpointSelectorProvider.get()
        );
    }
}
