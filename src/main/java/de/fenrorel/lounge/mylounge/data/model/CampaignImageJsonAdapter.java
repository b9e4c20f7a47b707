/*
 * Maps CampaignImage to and from a two-field JSON object, aspect_ratio and url, both optional
 * strings handled by one shared Moshi adapter. fromJson scans the object once, keeps the latest
 * value for each recognised name and skips the others, then builds the model. toJson writes both
 * keys.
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

public final class CampaignImageJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableStringAdapter;

    public CampaignImageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // JSON names are snake_case while the Kotlin property is aspectRatio; index 0 maps the
        // first to the second.
        this.options = Options.of("aspect_ratio", "url");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "aspectRatio");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CampaignImage)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String aspectRatio = null;
        String url = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Skipping both the name and its value leaves the reader positioned at the next field.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index == 0) {
                aspectRatio = (String) this.nullableStringAdapter.fromJson(reader);
                continue;
            }
            if (index != 1) continue;
            url = (String) this.nullableStringAdapter.fromJson(reader);
        }
        reader.endObject();
        // For {"url": "x"} this yields CampaignImage(null, "x").
        return new CampaignImage(aspectRatio, url);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CampaignImage campaignImage = (CampaignImage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null objects are rejected here; use nullSafe() for that case.
        if (campaignImage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("aspect_ratio");
        this.nullableStringAdapter.toJson(writer, campaignImage.getAspectRatio());
        writer.name("url");
        this.nullableStringAdapter.toJson(writer, campaignImage.getUrl());
        writer.endObject();
    }
}
