/*
 * Reads and writes CampaignDiscount as JSON with Moshi, mapping is_special to a required boolean
 * and max_discount to an optional integer. fromJson collects both values while scanning the
 * object. It rejects an explicit null for is_special as soon as it is read, and after the object
 * closes it rejects input where is_special never appeared. toJson always emits both names.
 */
package de.fenrorel.lounge.mylounge.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

public final class CampaignDiscountJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter booleanAdapter;
    private final JsonAdapter nullableIntAdapter;

    public CampaignDiscountJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("is_special", "max_discount");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Boolean.TYPE requests the adapter for primitive boolean, while max_discount uses the
        // boxed Integer.class adapter, for which null is a valid value.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isSpecial");
        this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "maxDiscount");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CampaignDiscount)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Held boxed so that null can mean "not seen yet", which the check after endObject relies
        // on.
        Boolean isSpecial = null;
        Integer maxDiscount = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index == 0) {
                Boolean readSpecial = (Boolean) this.booleanAdapter.fromJson(reader);
                if (readSpecial != null) {
                    isSpecial = readSpecial;
                    continue;
                }
                // An explicit "is_special": null fails here, and the error names both the Kotlin
                // property and the JSON key.
                throw Util.unexpectedNull("isSpecial", "is_special", reader);
            }
            if (index != 1) continue;
            maxDiscount = (Integer) this.nullableIntAdapter.fromJson(reader);
        }
        reader.endObject();
        if (isSpecial != null) {
            return new CampaignDiscount(isSpecial, maxDiscount);
        }
        // Reached when is_special is absent: {"max_discount": 20} throws a missing-property error,
        // while {"is_special": true} gives CampaignDiscount(true, null).
        throw Util.missingProperty("isSpecial", "is_special", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CampaignDiscount campaignDiscount = (CampaignDiscount) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (campaignDiscount == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("is_special");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(campaignDiscount.isSpecial()));
        writer.name("max_discount");
        this.nullableIntAdapter.toJson(writer, campaignDiscount.getMaxDiscount());
        writer.endObject();
    }
}
