/*
 * Immutable fetch state that pairs a fetched ConfigoAppConfig with an int version and a long
 * timestamp, all set once in the constructor.
 */
package de.fenrorel.lounge.config.configo;

import fetchstate.FetchState;

public final class ConfigState implements FetchState {

    public final int version;

    public final ConfigoAppConfig config;

    public final long timestamp;

    public ConfigState(int version, ConfigoAppConfig config, long timestamp) {
        this.version = version;
        this.config = config;
        this.timestamp = timestamp;
    }
}
