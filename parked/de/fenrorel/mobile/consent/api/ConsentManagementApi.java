/*
 * Fetches the consents for an id and posts consent updates for it, each through a continuation.
 */
package de.fenrorel.mobile.consent.api;

import Ki.d_2;

import kotlin.Unit;

public interface ConsentManagementApi {
    Object getConsents(String id, d_2<? super Consents> continuation);

    Object postConsents(String id, ConsentUpdates consentUpdates, d_2<? super Unit> continuation);
}
