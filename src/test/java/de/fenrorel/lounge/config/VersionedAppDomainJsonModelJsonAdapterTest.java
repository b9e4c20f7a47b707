/*
 * Checks the Moshi adapter of VersionedAppDomainJsonModel. It reads version_code and app_domain_id
 * in any order and skips the unknown array under "x". It writes app_domain_id first, so output
 * order does not follow input order.
 */
package de.fenrorel.lounge.config;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class VersionedAppDomainJsonModelJsonAdapterTest {

    @Test
    public void readsAndWritesAppDomainAndVersion() throws Exception {
        JsonAdapter<VersionedAppDomainJsonModel> adapter =
                new Moshi.Builder().build().adapter(VersionedAppDomainJsonModel.class);

        VersionedAppDomainJsonModel model = adapter.fromJson("{\"version_code\":345,\"x\":[1],\"app_domain_id\":12}");

        assertEquals(12, model.getAppDomainId());
        assertEquals(345, model.getVersionCode());
        assertEquals("{\"app_domain_id\":12,\"version_code\":345}", adapter.toJson(model));
    }
}
