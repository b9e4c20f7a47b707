/*
 * Creates its a_2 delegate once in the constructor by casting retrofitProvider to dk.a_2 and
 * passing it the a_2 class and a fixed base address.
 */
package de.fenrorel.lounge.config.phoenix.data;

import po.k0_2;

import xj.b_2;

public final class PhoenixConfigApi implements a_2 {

    private final a_2 delegate;

    public PhoenixConfigApi(b_2 retrofitProvider, xj.a_2 apiEndpointSelector) {
        k0_2.t("retrofitProvider", retrofitProvider);
        k0_2.t("apiEndpointSelector", apiEndpointSelector);
        delegate = (a_2) ((dk.a_2) retrofitProvider).a(a_2.class, "https://config.shop.example/api/");
    }
}
