/*
 * Singleton fetch state. The private constructor leaves INSTANCE as the only object, and equals,
 * hashCode and toString give fixed answers for it.
 */
package de.fenrorel.lounge.config.configo;

import fetchstate.FetchState;

public final class FetchState$Fetching implements FetchState {
    public static final FetchState$Fetching INSTANCE = new FetchState$Fetching();

    private FetchState$Fetching() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class counts as equal, which matches the constant hashCode below.
        if (!(obj instanceof FetchState$Fetching)) {
            return false;
        }
        FetchState$Fetching fetchState$Fetching = (FetchState$Fetching) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1131878456;
    }

    @Override
    public final String toString() {
        return "Fetching";
    }
}
