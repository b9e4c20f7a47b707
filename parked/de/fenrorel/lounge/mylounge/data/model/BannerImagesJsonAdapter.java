package de.fenrorel.lounge.mylounge.data.model;

import checks.NullChecks;

import collections.EmptySet;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Options;

import text.StringBuilders;

public final class BannerImagesJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableStringAdapter;

    public BannerImagesJsonAdapter(Moshi moshi) {
        NullChecks.checkParameterNotNull("moshi", moshi);
        super();
        // The index returned by selectName follows this order: 0 is horizontal and 1 is vertical.
        this.options = Options.of("horizontal", "vertical");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "horizontal");
    }

    @Override
    public final String toString() {
        return StringBuilders.build(34, "GeneratedJsonAdapter(BannerImages)", "toString(...)");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        NullChecks.checkParameterNotNull("reader", reader);
        reader.beginObject();
        String horizontal = null;
        String vertical = null;
        while (reader.hasNext()) {
            // -1 means the name is not in options, so the name and its value are skipped. A
            // repeated name overwrites the earlier value.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index == 0) {
                horizontal = (String) this.nullableStringAdapter.fromJson(reader);
                continue;
            }
            if (index != 1) continue;
            vertical = (String) this.nullableStringAdapter.fromJson(reader);
        }
        reader.endObject();
        // No field is required, so an absent or null field stays null.
        return new BannerImages(horizontal, vertical);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        BannerImages bannerImages = (BannerImages) value;
        NullChecks.checkParameterNotNull("writer", writer);
        // Null values are rejected; wrap the adapter with nullSafe() to write them.
        if (bannerImages == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Both names are always written, even when a field is null.
        writer.name("horizontal");
        this.nullableStringAdapter.toJson(writer, bannerImages.getHorizontal());
        writer.name("vertical");
        this.nullableStringAdapter.toJson(writer, bannerImages.getVertical());
        writer.endObject();
    }
}
