/*
 * Reads and writes ArticleSimpleDeliveryPromise as a JSON object with the keys begin_date,
 * end_date and special_delivery_promise_type. Reading matches each key against a prepared Options
 * list, keeps the last value seen for it and builds the object from whatever was found. Writing
 * always emits all three keys.
 */
package de.fenrorel.lounge.article.data.model;

import text.StringBuilders;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import moshi.Options;

import java.util.Objects;

import collections.EmptySet;

public final class ArticleSimpleDeliveryPromiseJsonAdapter extends JsonAdapter {

    /**
     * One adapter serves all three fields; "startDate" is only the property name handed to Moshi.
     */
    private final JsonAdapter nullableStringAdapter;
    /**
     * The position of each name here is the index selectName returns, so this order has to match
     * the branches in fromJson.
     */
    private final Options options = Options.of("begin_date", "end_date", "special_delivery_promise_type");

    public ArticleSimpleDeliveryPromiseJsonAdapter(Moshi moshi) {
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "startDate");
    }

    /**
     * No key is required. {"end_date":"x","foo":1} yields a promise with endDate "x" and a null
     * startDate and type, and a repeated key keeps its last value.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String startDate = null;
        String endDate = null;
        String specialDeliveryPromiseType = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            specialDeliveryPromiseType = (String) this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        endDate = (String) this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    startDate = (String) this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                // selectName returns -1 without consuming an unknown name, so both the name and
                // its value are skipped before the next hasNext.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new ArticleSimpleDeliveryPromise(startDate, endDate, specialDeliveryPromiseType);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        ArticleSimpleDeliveryPromise articleSimpleDeliveryPromise = (ArticleSimpleDeliveryPromise) value;
        // A null value fails here; writing a nullable value is left to a nullSafe wrapper.
        Objects.requireNonNull(articleSimpleDeliveryPromise, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("begin_date");
        this.nullableStringAdapter.toJson(writer, articleSimpleDeliveryPromise.getStartDate());
        writer.name("end_date");
        this.nullableStringAdapter.toJson(writer, articleSimpleDeliveryPromise.getEndDate());
        writer.name("special_delivery_promise_type");
        this.nullableStringAdapter.toJson(writer, articleSimpleDeliveryPromise.getSpecialDeliveryPromiseType());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 50 is the length of the label string.
        return StringBuilders.build(50, "GeneratedJsonAdapter(ArticleSimpleDeliveryPromise)", "toString(...)");
    }
}
