package de.fenrorel.mobile.consent;

import oq.f_2;

public interface SharedConsentIdProvider {
    /**
     * Callers pass a continuation that accepts a String consent id.
     */
    Object getConsentId(f_2<? super String> continuation);
}
