package de.fenrorel.lounge.config.phoenix.data;

import bf.c_2;

import xj.b_2;

public final class PhoenixConfigApi_Factory implements c_2 {
    private jq.a_2 apiEndpointSelectorProvider;
    private jq.a_2 retrofitProvider;

    @Override
    public Object get() {
        // Builds a new PhoenixConfigApi on every call; nothing is cached.
        return new PhoenixConfigApi((b_2) retrofitProvider.get(), (xj.a_2) apiEndpointSelectorProvider.get());
    }
}
