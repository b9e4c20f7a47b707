/*
 * Moshi adapter between Links and a JSON object with a single newsletter_privacy key. fromJson
 * tracks in a one-bit mask whether the key appeared. It uses the plain constructor when the key
 * was present and the cached Kotlin default-argument constructor when it was not.
 */
package de.fenrorel.lounge.config.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import outline.StringOutlines;

import po.k0_2;

public final class LinksJsonAdapter extends JsonAdapter {
    /**
     * Cached on the first use of the default path. It is volatile so other threads see the stored
     * reference.
     */
    public volatile Constructor constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("newsletter_privacy");
    public final JsonAdapter stringAdapter;

    public LinksJsonAdapter(Moshi moshi) {
        k0_2.t("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "newsletterPrivacyPage");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            k0_2.t("reader", reader);
            reader.beginObject();
            String newsletterPrivacyPage = null;
            // Bit 0 set means newsletter_privacy was absent. Reading the key, even with a null
            // value, clears the bit and gives -2.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        newsletterPrivacyPage = (String) this.stringAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    // Any other key is skipped along with its value.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -2 means the key was present, so its value, possibly null, goes straight to the
            // constructor.
            if (mask == -2) {
                return new Links(newsletterPrivacyPage);
            }
            // Here the key was absent, so the mask is still -1. The reflective constructor
            // receives that mask and a null marker, which makes newsletterPrivacyPage take its
            // default.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Links.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                k0_2.s("also(...)", constructor);
            }
            Object instance = constructor.newInstance(newsletterPrivacyPage, Integer.valueOf(mask), null);
            k0_2.s("newInstance(...)", instance);
            return (Links) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Links links = (Links) value;
        k0_2.t("writer", writer);
        // A null model is refused instead of being written as JSON null.
        if (links == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("newsletter_privacy");
        this.stringAdapter.toJson(writer, links.getNewsletterPrivacyPage());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringOutlines.build(27, "GeneratedJsonAdapter(Links)", "toString(...)");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
