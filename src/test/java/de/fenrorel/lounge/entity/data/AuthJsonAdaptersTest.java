/*
 * Checks Moshi adapters for AuthenticationEvent and GoogleLoginErrorBody. Both skip unknown keys.
 * The event maps authentication_type and sso_type to enums, leaves a null channel out of the
 * output, and rejects a missing type with an exact message. The error body reads accessToken,
 * writes it back and leaves it null when absent.
 */
package de.fenrorel.lounge.entity.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import de.fenrorel.lounge.entity.data.auth.GoogleLoginErrorBody;

import org.junit.Test;

public class AuthJsonAdaptersTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void authenticationEventReadsAndWrites() throws Exception {
        JsonAdapter<AuthenticationEvent> adapter = moshi.adapter(AuthenticationEvent.class);
        assertEquals(new AuthenticationEvent(AuthEventType.LOGIN, SignOnChannel.SSO_LOUNGE),
            adapter.fromJson("{\"x\":1,\"authentication_type\":\"LOGIN\",\"sso_type\":\"SSO_LOUNGE\"}"));
        // The null channel is omitted from the output rather than written as null.
        assertEquals("{\"authentication_type\":\"REFRESH\"}",
            adapter.toJson(new AuthenticationEvent(AuthEventType.REFRESH, null)));
    }

    @Test
    public void authenticationEventWithoutTypeFails() {
        JsonAdapter<AuthenticationEvent> adapter = moshi.adapter(AuthenticationEvent.class);
        JsonDataException e = assertThrows(JsonDataException.class,
            () -> adapter.fromJson("{\"sso_type\":\"SSO_ZALANDO\"}"));
        // The message names both the property, type, and its JSON name, at the root path $.
        assertEquals("Required value 'type' (JSON name 'authentication_type') missing at $", e.getMessage());
    }

    @Test
    public void googleLoginErrorBodyReadsTokenAndWritesItBack() throws Exception {
        JsonAdapter<GoogleLoginErrorBody> adapter = moshi.adapter(GoogleLoginErrorBody.class);
        GoogleLoginErrorBody body = adapter.fromJson("{\"accessToken\":\"tok\",\"other\":2}");
        assertEquals("tok", body.getAccessToken());
        assertEquals("{\"accessToken\":\"tok\"}", adapter.toJson(body));
    }

    @Test
    public void googleLoginErrorBodyWithoutTokenUsesDefault() throws Exception {
        JsonAdapter<GoogleLoginErrorBody> adapter = moshi.adapter(GoogleLoginErrorBody.class);
        // A missing accessToken does not fail; the property simply comes back null.
        assertNull(adapter.fromJson("{\"other\":2}").getAccessToken());
    }
}
