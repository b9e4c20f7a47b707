/*
 * Moshi adapter for RecommendationsConfig, whose only property is the boolean under
 * size_advice_flag_enabled. fromJson notes in a mask whether that key was read. If it was, the
 * value goes straight to the primary constructor. If not, the reflective defaults constructor,
 * looked up once and kept in constructorRef, takes the class's declared default. toJson always
 * writes the key.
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

public final class RecommendationsConfigJsonAdapter extends JsonAdapter<RecommendationsConfig> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public volatile Constructor<RecommendationsConfig> constructorRef;
    public final JsonReader.Options options;

    public RecommendationsConfigJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("size_advice_flag_enabled");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isSizeAdviceFlagEnabled");
    }

    @Override
    public final RecommendationsConfig fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // FALSE only fills the argument when the key is absent; the set bit then makes the
            // constructor ignore it.
            Boolean isSizeAdviceFlagEnabled = Boolean.FALSE;
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown keys are dropped with their values, so an object that holds only other
                // keys parses to the default.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    isSizeAdviceFlagEnabled = this.booleanAdapter.fromJson(reader);
                    // A JSON null is an error here, not a request for the default.
                    if (isSizeAdviceFlagEnabled == null) {
                        throw Util.unexpectedNull("isSizeAdviceFlagEnabled", "size_advice_flag_enabled", reader);
                    }
                    mask &= -2;
                }
            }
            reader.endObject();
            // -2 means bit 0 is cleared: {"size_advice_flag_enabled":true} gives mask -2 and
            // RecommendationsConfig(true), while {} keeps the mask at -1.
            if (mask == -2) {
                return new RecommendationsConfig(isSizeAdviceFlagEnabled.booleanValue());
            }
            Constructor<RecommendationsConfig> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the boolean, the int mask and the marker class; null is passed
                // for the marker when the constructor is called.
                Constructor<RecommendationsConfig> declaredConstructor = RecommendationsConfig.class.getDeclaredConstructor(Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor = declaredConstructor;
            }
            RecommendationsConfig newInstance = constructor.newInstance(isSizeAdviceFlagEnabled, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, RecommendationsConfig recommendationsConfig) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (recommendationsConfig == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("size_advice_flag_enabled");
        // The flag is boxed because the adapter works on Boolean objects.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(recommendationsConfig.isSizeAdviceFlagEnabled()));
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(RecommendationsConfig)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
