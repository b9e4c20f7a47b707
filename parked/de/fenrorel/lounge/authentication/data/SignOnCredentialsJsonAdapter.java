/*
 * Moshi adapter for SignOnCredentials, which has no serialized properties. Reading consumes and
 * discards every field of a JSON object, and writing emits an empty object.
 */
package de.fenrorel.lounge.authentication.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Constructor;

import po.k0_2;

public final class SignOnCredentialsJsonAdapter extends JsonAdapter {
    /**
     * Empty, so selectName returns -1 for every name and each field is skipped.
     */
    private final JsonReader.Options options = JsonReader.Options.of();

    private volatile Constructor<SignOnCredentials> constructorRef;

    public SignOnCredentialsJsonAdapter(Moshi moshi) {
        super();
        k0_2.t("moshi", moshi);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        k0_2.t("reader", reader);
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(this.options) == -1) {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The result never depends on the input's fields; the input only has to be a well-formed
        // object.
        return new SignOnCredentials(false, 1, null);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SignOnCredentials signOnCredentials = (SignOnCredentials) value;
        k0_2.t("writer", jsonWriter);
        // A null value throws instead of being written as JSON null.
        if (signOnCredentials != null) {
            jsonWriter.beginObject();
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return h.c_2.k(39, "GeneratedJsonAdapter(SignOnCredentials)", "toString(...)");
    }
}
