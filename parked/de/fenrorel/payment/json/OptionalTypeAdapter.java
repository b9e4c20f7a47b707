/*
 * Wraps the element adapter's result in a JsonOptional and turns any exception from that read into
 * an empty optional.
 */
package de.fenrorel.payment.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import s8.a_2;

final class OptionalTypeAdapter<T> extends TypeAdapter<JsonOptional<? extends T>> {
    public final TypeAdapter<T> elementAdapter;

    public OptionalTypeAdapter(TypeAdapter<T> elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final JsonOptional<T> read(a_2 reader) {
        try {
            return new JsonOptional<>(this.elementAdapter.read(reader));
        } catch (Exception e) {
            // A null reader yields null here, which is not END_OBJECT, but the inner null check
            // then skips the y0 call.
            if ((reader == null ? null : reader.s0()) != JsonToken.END_OBJECT) {
                if (reader != null) {
                    reader.y0();
                }
            }
            return new JsonOptional<>(null);
        }
    }
}
