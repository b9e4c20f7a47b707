/*
 * Suspending contract that yields a consent id string through a Kotlin continuation.
 */
package de.fenrorel.mobile.consent;

import kotlin.coroutines.Continuation;

public interface SharedConsentIdProvider {
    Object getConsentId(Continuation<? super String> continuation);
}
