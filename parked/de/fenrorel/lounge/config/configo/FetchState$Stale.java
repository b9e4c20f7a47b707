/*
 * Singleton fetch state. The private constructor leaves INSTANCE as the only object, and equals,
 * hashCode and toString are fixed for it.
 */
package de.fenrorel.lounge.config.configo;

import fetchstate.FetchState;

public final class FetchState$Stale implements FetchState {
    public static final FetchState$Stale INSTANCE = new FetchState$Stale();

    private FetchState$Stale() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class counts as equal, which keeps equals consistent with the
        // constant hashCode.
        if (!(obj instanceof FetchState$Stale)) {
            return false;
        }
        FetchState$Stale fetchState$Stale = (FetchState$Stale) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1361254727;
    }

    @Override
    public final String toString() {
        return "Stale";
    }
}
