/*
 * Moshi adapter that turns a JSON object into an AuthenticationEvent and back. fromJson walks the
 * object's keys once and matches each against a fixed option table. It hands each value to a
 * per-type adapter obtained from Moshi in the constructor, and builds the event only after the
 * object closes. toJson writes both keys in a fixed order.
 */
package de.fenrorel.lounge.entity.data;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;


public final class AuthenticationEventJsonAdapter extends JsonAdapter<AuthenticationEvent> {
    private final JsonAdapter<AuthEventType> authEventTypeAdapter;
    private final JsonAdapter<SignOnChannel> nullableSignOnChannelAdapter;
    private final JsonReader.Options options;

    public AuthenticationEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The option order fixes the indices fromJson tests: 0 for authentication_type and 1 for
        // sso_type.
        this.options = JsonReader.Options.of("authentication_type", "sso_type");
        this.authEventTypeAdapter = moshi.adapter(AuthEventType.class, EmptySet.INSTANCE, "type");
        this.nullableSignOnChannelAdapter = moshi.adapter(SignOnChannel.class, EmptySet.INSTANCE, "channel");
    }

    @Override
    public final AuthenticationEvent fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SignOnChannel signOnChannel = null;
        AuthEventType authEventType = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // selectName gives -1 for any key not in the table; its name and whole value are
            // skipped, so unknown fields don't fail parsing.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    // sso_type may be null or absent, and either way the channel stays null; a
                    // repeated key keeps the last value read.
                    signOnChannel = this.nullableSignOnChannelAdapter.fromJson(reader);
                }
            } else {
                authEventType = this.authEventTypeAdapter.fromJson(reader);
                // An explicit null type is reported here as an unexpected null, while an absent
                // key is reported after the loop as a missing property.
                if (authEventType == null) {
                    throw Util.unexpectedNull("type", "authentication_type", reader);
                }
            }
        }
        reader.endObject();
        if (authEventType != null) {
            return new AuthenticationEvent(authEventType, signOnChannel);
        }
        throw Util.missingProperty("type", "authentication_type", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, AuthenticationEvent authenticationEvent) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (authenticationEvent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("authentication_type");
        this.authEventTypeAdapter.toJson(writer, authenticationEvent.getType());
        writer.name("sso_type");
        this.nullableSignOnChannelAdapter.toJson(writer, authenticationEvent.getChannel());
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(AuthenticationEvent)";
    }
}
