/*
 * Moshi adapter for CrossFilteringConfig, read from and written to the single JSON key
 * ccf_position. fromJson tracks with a mask whether that key appeared. If it did, the int goes to
 * the primary constructor. If it didn't, the synthetic defaults constructor fills in the class
 * default; that constructor is found once by reflection and kept in constructorRef.
 */
package de.fenrorel.lounge.featureconfig;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class CrossFilteringConfigJsonAdapter extends JsonAdapter<CrossFilteringConfig> {
    public volatile Constructor<CrossFilteringConfig> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;

    public CrossFilteringConfigJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("ccf_position");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "ccfPosition");
    }

    @Override
    public final CrossFilteringConfig fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // 0 only makes the variable non-null; when the key is missing, the mask tells the
            // defaults constructor to ignore it.
            Integer ccfPosition = 0;
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // A number the int adapter cannot read as an int fails inside that adapter and
                    // propagates through the catch below.
                    ccfPosition = this.intAdapter.fromJson(reader);
                    // A null value is rejected rather than defaulted, because the property is a
                    // non-null int.
                    if (ccfPosition == null) {
                        throw Util.unexpectedNull("ccfPosition", "ccf_position", reader);
                    }
                    mask &= -2;
                }
            }
            reader.endObject();
            // Example: {"ccf_position":3} clears bit 0, giving mask -1 & -2 = -2 and
            // CrossFilteringConfig(3); {} or only unknown keys leave the mask at -1, so the
            // defaults path runs.
            if (mask == -2) {
                return new CrossFilteringConfig(ccfPosition.intValue());
            }
            Constructor<CrossFilteringConfig> constructor = this.constructorRef;
            // The lookup happens only on the first fallback and is reused afterwards; the volatile
            // field makes the stored reference visible to other threads.
            if (constructor == null) {
                Constructor<CrossFilteringConfig> declaredConstructor = CrossFilteringConfig.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor = declaredConstructor;
            }
            // The boxed ccfPosition is unboxed by reflection into the int parameter.
            CrossFilteringConfig newInstance = constructor.newInstance(ccfPosition, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CrossFilteringConfig crossFilteringConfig) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (crossFilteringConfig == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("ccf_position");
        // The primitive value is boxed for the int adapter, and the key is always written.
        this.intAdapter.toJson(writer, Integer.valueOf(crossFilteringConfig.getCcfPosition()));
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(CrossFilteringConfig)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
