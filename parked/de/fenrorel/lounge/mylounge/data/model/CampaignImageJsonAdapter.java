package de.fenrorel.lounge.mylounge.data.model;

import checks.NullChecks;

import collections.EmptySet;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Options;

import text.StringBuilders;

public final class CampaignImageJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableStringAdapter;

    public CampaignImageJsonAdapter(Moshi moshi) {
        NullChecks.checkParameterNotNull("moshi", moshi);
        super();
        // aspect_ratio is index 0 and url is index 1.
        this.options = Options.of("aspect_ratio", "url");
        // Both fields share this nullable string adapter.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "aspectRatio");
    }

    @Override
    public final String toString() {
        return StringBuilders.build(35, "GeneratedJsonAdapter(CampaignImage)", "toString(...)");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        NullChecks.checkParameterNotNull("reader", reader);
        reader.beginObject();
        String aspectRatio = null;
        String url = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown names are skipped. A repeated name keeps the last value.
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
        // Absent or null fields reach the constructor as null.
        return new CampaignImage(aspectRatio, url);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        CampaignImage campaignImage = (CampaignImage) value;
        NullChecks.checkParameterNotNull("writer", writer);
        // Null values need nullSafe(). Otherwise both names are always written.
        if (campaignImage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("aspect_ratio");
        String text = campaignImage.getAspectRatio();
        this.nullableStringAdapter.toJson(writer, text);
        writer.name("url");
        text = campaignImage.getUrl();
        this.nullableStringAdapter.toJson(writer, text);
        writer.endObject();
    }
}
