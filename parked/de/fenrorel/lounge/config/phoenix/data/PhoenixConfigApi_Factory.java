/*
 * Supplies PhoenixConfigApi objects by reading two injected providers on each get call and passing
 * their casted results to the constructor.
 */
package de.fenrorel.lounge.config.phoenix.data;

import bf.c_2;

import xj.b_2;

public final class PhoenixConfigApi_Factory implements c_2 {
    private jq.a_2 apiEndpointSelectorProvider;
    private jq.a_2 retrofitProvider;

    /**
     * Callers must pass the retrofit provider first, then the endpoint selector provider.
     */
    public PhoenixConfigApi_Factory(jq.a_2 retrofitProvider, jq.a_2 apiEndpointSelectorProvider) {
        this.retrofitProvider = retrofitProvider;
        this.apiEndpointSelectorProvider = apiEndpointSelectorProvider;
    }

    @Override
    public Object get() {
        // Builds a new PhoenixConfigApi on every call; nothing is cached.
        return new PhoenixConfigApi((b_2) retrofitProvider.get(), (xj.a_2) apiEndpointSelectorProvider.get());
    }
}
