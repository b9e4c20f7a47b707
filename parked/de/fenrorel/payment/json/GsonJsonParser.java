/*
 * Builds one Gson instance with the optional and list adapter factories registered, and keeps it
 * in a public field.
 */
package de.fenrorel.payment.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Objects;

public final class GsonJsonParser implements JsonParser {
    public final Gson gson;

    public GsonJsonParser() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Register the optional and list adapter factories on the builder
        OptionalTypeAdapterFactory optionalFactory = OptionalTypeAdapterFactory.INSTANCE;
        // Throws NullPointerException at construction if the shared factory instance is null,
        // before it is added.
        Objects.requireNonNull(optionalFactory);
        ArrayList factories = gsonBuilder.e;
        factories.add(optionalFactory);
        ListTypeAdapterFactory listFactory = ListTypeAdapterFactory.INSTANCE;
        Objects.requireNonNull(listFactory);
        factories.add(listFactory);
        // Gson takes the builder's factories at create time, so both factories must be added
        // before this call.
        this.gson = gsonBuilder.create();
    }
}
