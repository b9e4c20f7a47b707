/*
 * Immutable value that pairs a required authentication kind with an optional sign-on channel,
 * mapped to the JSON keys authentication_type and sso_type by the generated adapter in this
 * package.
 */
package de.fenrorel.lounge.entity.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AuthenticationEvent {
    @Json(name = "sso_type")
    private final SignOnChannel channel;
    @Json(name = "authentication_type")
    private final AuthEventType type;

    public AuthenticationEvent(AuthEventType type, SignOnChannel channel) {
        // Only type is checked; a null channel is allowed, and equals, hashCode and the adapter
        // all handle it.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.channel = channel;
    }

    public final SignOnChannel getChannel() {
        return this.channel;
    }

    public final AuthEventType getType() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationEvent)) {
            return false;
        }
        AuthenticationEvent authenticationEvent = (AuthenticationEvent) obj;
        return this.type == authenticationEvent.type && this.channel == authenticationEvent.channel;
    }

    public final int hashCode() {
        // Uses the 31-multiplier pattern with a null channel counting as 0, so two events with the
        // same type and no channel hash alike, which matches equals.
        int hashCode = this.type.hashCode() * 31;
        SignOnChannel signOnChannel = this.channel;
        return hashCode + (signOnChannel == null ? 0 : signOnChannel.hashCode());
    }

    public final String toString() {
        return "AuthenticationEvent(type=" + this.type + ", channel=" + this.channel + ")";
    }
}
