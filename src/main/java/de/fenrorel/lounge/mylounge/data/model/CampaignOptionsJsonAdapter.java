/*
 * Reads and writes CampaignOptions as a JSON object with two optional booleans, is_hidden and
 * append_brand_name, through one shared boxed-Boolean Moshi adapter. fromJson scans the object,
 * assigns values by matched index and skips other names, then builds the model from whatever it
 * found. toJson writes both keys in table order.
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

public final class CampaignOptionsJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableBooleanAdapter;

    public CampaignOptionsJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("is_hidden", "append_brand_name");
        // Boxed Boolean.class, unlike primitive Boolean.TYPE, lets either field be null in JSON
        // and in the model.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isHidden");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CampaignOptions)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean isHidden = null;
        Boolean appendBrandName = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unrecognised names are skipped together with their values, so they never fail the
            // read.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index == 0) {
                isHidden = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                continue;
            }
            if (index != 1) continue;
            appendBrandName = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
        }
        reader.endObject();
        // Missing keys stay null: {"is_hidden": true} gives CampaignOptions(true, null).
        return new CampaignOptions(isHidden, appendBrandName);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CampaignOptions campaignOptions = (CampaignOptions) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null CampaignOptions throws here; nullSafe() is needed to write null.
        if (campaignOptions == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("is_hidden");
        this.nullableBooleanAdapter.toJson(writer, campaignOptions.isHidden());
        writer.name("append_brand_name");
        this.nullableBooleanAdapter.toJson(writer, campaignOptions.getAppendBrandName());
        writer.endObject();
    }
}
