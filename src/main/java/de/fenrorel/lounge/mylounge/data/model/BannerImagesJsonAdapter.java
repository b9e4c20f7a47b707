/*
 * Converts BannerImages to and from a JSON object with two optional string fields, horizontal and
 * vertical, using Moshi. The constructor builds the name table and one shared string adapter once.
 * fromJson then walks the object's fields, sending each known name through that adapter and
 * skipping unknown ones. toJson writes both names in a fixed order.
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

public final class BannerImagesJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableStringAdapter;

    public BannerImagesJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Position in this table is the index selectName returns: horizontal is 0 and vertical is
        // 1.
        this.options = Options.of("horizontal", "vertical");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "horizontal");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BannerImages)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String horizontal = null;
        String vertical = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown names return -1, and both the name and its value are skipped so extra fields
            // don't fail the read.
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
        // A field absent from the input stays null, so {} yields BannerImages(null, null), and a
        // repeated key keeps its last value.
        return new BannerImages(horizontal, vertical);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BannerImages bannerImages = (BannerImages) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object can't be written directly; callers that need that must wrap this adapter
        // with nullSafe().
        if (bannerImages == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("horizontal");
        this.nullableStringAdapter.toJson(writer, bannerImages.getHorizontal());
        writer.name("vertical");
        this.nullableStringAdapter.toJson(writer, bannerImages.getVertical());
        writer.endObject();
    }
}
