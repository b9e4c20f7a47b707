/*
 * Converts TopHighlightBanner objects to and from JSON objects with the keys id, text, type, url,
 * horizontal_image and vertical_image. The type value goes to a TopHighlightBannerLinkType adapter
 * and every other value to one String adapter. fromJson uses a bitmask to record only whether the
 * two image keys were read. If both were, it calls the six-argument constructor directly;
 * otherwise it hands the values and mask to a synthetic defaults constructor, looked up
 * reflectively once and cached. toJson writes all six keys in a fixed order.
 */
package de.fenrorel.lounge.mylounge.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class TopHighlightBannerJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableTopHighlightBannerLinkTypeAdapter;
    /**
     * Cached after the first lookup, and volatile so that a constructor stored by one thread is
     * visible to others without locking.
     */
    private volatile Constructor<TopHighlightBanner> constructorRef;

    public TopHighlightBannerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 through 5 follow this order and match the switch cases in fromJson.
        this.options = JsonReader.Options.of("id", "text", "type", "url", "horizontal_image", "vertical_image");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.nullableTopHighlightBannerLinkTypeAdapter = moshi.adapter(TopHighlightBannerLinkType.class, noAnnotations, "type");
    }

    @Override 
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A cleared bit marks an image property read from the JSON; set bits select the defaults constructor.
            int mask = -1;
            String id = null;
            String text = null;
            TopHighlightBannerLinkType topHighlightBannerLinkType = null;
            String url = null;
            String horizontalImage = null;
            String verticalImage = null;
            while (reader.hasNext()) {
                // Later duplicates overwrite earlier values. Absent keys leave their local null,
                // and for id, text, type and url that null is passed on as is, since the mask
                // never marks them.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 1:
                        text = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 2:
                        topHighlightBannerLinkType = (TopHighlightBannerLinkType) this.nullableTopHighlightBannerLinkTypeAdapter.fromJson(reader);
                        break;
                    case 3:
                        url = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 4:
                        horizontalImage = (String) this.nullableStringAdapter.fromJson(reader);
                        // Index 4 clears bit 4 (value 16) and index 5 below clears bit 5 (value
                        // 32); no other case changes the mask.
                        mask &= -17;
                        break;
                    case 5:
                        verticalImage = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // -49 is -1 with bits 4 and 5 cleared, meaning both image keys are present. With only
            // horizontal_image the mask is -17, bit 5 stays set, and the reflective constructor
            // supplies the vertical image default.
            if (mask == -49) {
                return new TopHighlightBanner(id, text, topHighlightBannerLinkType, url, horizontalImage, verticalImage);
            }
            Constructor<TopHighlightBanner> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list matches the six properties, followed by the mask int and the
                // defaults-constructor marker, whose argument is null.
                constructor = TopHighlightBanner.class.getDeclaredConstructor(String.class, String.class, TopHighlightBannerLinkType.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object newInstance = constructor.newInstance(id, text, topHighlightBannerLinkType, url, horizontalImage, verticalImage, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (TopHighlightBanner) newInstance;
        } catch (Throwable thrown) {
            // Rethrows reader IOExceptions and reflection failures unchanged instead of wrapping
            // them.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override 
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        TopHighlightBanner topHighlightBanner = (TopHighlightBanner) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws; writing JSON null needs a nullSafe wrapper around this adapter.
        if (topHighlightBanner == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, topHighlightBanner.getId());
        writer.name("text");
        this.nullableStringAdapter.toJson(writer, topHighlightBanner.getText());
        writer.name("type");
        this.nullableTopHighlightBannerLinkTypeAdapter.toJson(writer, topHighlightBanner.getType());
        writer.name("url");
        this.nullableStringAdapter.toJson(writer, topHighlightBanner.getUrl());
        writer.name("horizontal_image");
        this.nullableStringAdapter.toJson(writer, topHighlightBanner.getHorizontalImage());
        writer.name("vertical_image");
        this.nullableStringAdapter.toJson(writer, topHighlightBanner.getVerticalImage());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(TopHighlightBanner)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
