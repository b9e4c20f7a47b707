/*
 * Reads and writes PersonalDataParams as a JSON object with the keys first_name, last_name and
 * phone. fromJson walks the keys and dispatches each one by its index in the options list. After
 * the object ends, it checks that both names were seen; only phone may be absent or null. toJson
 * always emits all three keys in a fixed order, using the non-null adapter for the names and the
 * nullable one for phone.
 */
package de.fenrorel.lounge.useraccount.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataParamsJsonAdapter extends JsonAdapter {
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter stringAdapter;
    /**
     * The index order here (0 first_name, 1 last_name, 2 phone) is what the branches in fromJson
     * rely on.
     */
    private final JsonReader.Options options = JsonReader.Options.of("first_name", "last_name", "phone");

    public PersonalDataParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "firstName");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "phone");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String firstName = null;
        String lastName = null;
        String phone = null;
        // A repeated key overwrites the earlier value, so only its last occurrence reaches the
        // constructor.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // selectName returns -1 for a key that is not in options. Both the name and its value
            // must be skipped so the reader lines up with the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        phone = (String) this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    lastName = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required name fails here, as a different error
                    // from a missing key, which is only reported after endObject.
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "last_name", reader);
                    }
                }
            } else {
                firstName = (String) this.stringAdapter.fromJson(reader);
                if (firstName == null) {
                    throw Util.unexpectedNull("firstName", "first_name", reader);
                }
            }
        }
        reader.endObject();
        if (firstName == null) {
            throw Util.missingProperty("firstName", "first_name", reader);
        } else if (lastName != null) {
            return new PersonalDataParams(firstName, lastName, phone);
        } else {
            throw Util.missingProperty("lastName", "last_name", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PersonalDataParams personalDataParams = (PersonalDataParams) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected outright; callers that need to write null must wrap this
        // adapter with nullSafe.
        Objects.requireNonNull(personalDataParams, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("first_name");
        this.stringAdapter.toJson(writer, personalDataParams.getFirstName());
        writer.name("last_name");
        this.stringAdapter.toJson(writer, personalDataParams.getLastName());
        writer.name("phone");
        this.nullableStringAdapter.toJson(writer, personalDataParams.getPhone());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PersonalDataParams)";
    }
}
