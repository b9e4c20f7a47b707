/*
 * Reads and writes Showstopper objects as JSON objects with the string keys id, title, content and
 * image, all handled by one String adapter. When all four keys are read, fromJson calls the
 * four-argument constructor directly. Otherwise it passes the values with a bitmask to a synthetic
 * constructor, found by reflection and cached in a volatile field, so that Showstopper applies its
 * own defaults for the keys the JSON left out. Any failure inside fromJson, checked or not, leaves
 * through rethrowUnchecked unchanged.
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

public final class ShowstopperJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter nullableStringAdapter;
    /**
     * Filled lazily on the first partial object. Concurrent first calls may each look it up, but
     * each stores an equivalent Constructor.
     */
    private volatile Constructor<Showstopper> constructorRef;

    public ShowstopperJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "title", "content", "image");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override 
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String id = null;
            String title = null;
            String content = null;
            String image = null;
            // A cleared bit marks a property read from the JSON; set bits select the defaults constructor.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Key index n clears bit n: id clears 1, title 2, content 4 and image 8.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    image = (String) this.nullableStringAdapter.fromJson(reader);
                                    mask &= -9;
                                }
                            } else {
                                content = (String) this.nullableStringAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        } else {
                            title = (String) this.nullableStringAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    } else {
                        id = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -16 is -1 with the low four bits cleared, meaning every key was read. With only id
            // and title present the mask is -1 & -2 & -3 = -4, which leaves the content and image
            // bits set, so the reflective path runs.
            if (mask == -16) {
                return new Showstopper(id, title, content, image);
            }
            Constructor<Showstopper> constructor = this.constructorRef;
            if (constructor == null) {
                // The trailing int carries the mask, and the marker parameter tags the synthetic
                // defaults constructor; its argument is passed as null below.
                constructor = Showstopper.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object newInstance = constructor.newInstance(id, title, content, image, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (Showstopper) newInstance;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override 
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Showstopper showstopper = (Showstopper) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Showstopper is refused; wrap this adapter with nullSafe to write JSON null.
        if (showstopper == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, showstopper.getId());
        writer.name("title");
        this.nullableStringAdapter.toJson(writer, showstopper.getTitle());
        writer.name("content");
        this.nullableStringAdapter.toJson(writer, showstopper.getContent());
        writer.name("image");
        this.nullableStringAdapter.toJson(writer, showstopper.getImage());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(Showstopper)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
