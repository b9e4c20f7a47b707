/*
 * Fetch state holding the exception it was built with, stored as a Throwable.
 */
package de.fenrorel.lounge.config.configo;

import fetchstate.FetchState;

public final class Failure implements FetchState {

    public final Throwable error;

    public Failure(Exception error) {
        this.error = error;
    }
}
