/*
 * Maps DeliveryPromise to and from a JSON object with the keys text, type and shortened_delivery,
 * where the last key is carried by the isShortenedDelivery property. fromJson collects the values
 * into locals while scanning the keys and constructs the object once endObject succeeds. toJson
 * writes the three keys back in a fixed order.
 */
package de.fenrorel.lounge.mylounge.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class DeliveryPromiseJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableBooleanAdapter;

    public DeliveryPromiseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here is text 0, type 1, shortened_delivery 2, and it is what the
        // branches in fromJson test against.
        this.options = JsonReader.Options.of("text", "type", "shortened_delivery");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "text");
        // The adapter is for boxed Boolean, so a missing key leaves the flag null rather than
        // false.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "isShortenedDelivery");
    }

    @Override 
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String text = null;
        String type = null;
        Boolean shortenedDelivery = null;
        // Keys may come in any order. With duplicates the last value wins, and absent keys leave
        // their locals null.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unrecognised keys are skipped together with their values, so parsing continues at
            // the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        shortenedDelivery = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    }
                } else {
                    type = (String) this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                text = (String) this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new DeliveryPromise(text, type, shortenedDelivery);
    }

    @Override 
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        DeliveryPromise deliveryPromise = (DeliveryPromise) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing requires a non-null DeliveryPromise. Callers that need JSON null must wrap this
        // adapter with nullSafe.
        if (deliveryPromise == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("text");
        this.nullableStringAdapter.toJson(writer, deliveryPromise.getText());
        writer.name("type");
        this.nullableStringAdapter.toJson(writer, deliveryPromise.getType());
        writer.name("shortened_delivery");
        this.nullableBooleanAdapter.toJson(writer, deliveryPromise.isShortenedDelivery());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(DeliveryPromise)";
    }
}
