/*
 * Moshi adapter for GetInspiredConfig, which has two properties: a boolean read from enabled and
 * an optional string read from showstopper_mylounge_positions. fromJson records each key it sees
 * in one bit of a mask. It uses the primary constructor when both keys appear and otherwise the
 * reflective defaults constructor cached in constructorRef, so missing keys take the class
 * defaults.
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

public final class GetInspiredConfigJsonAdapter extends JsonAdapter<GetInspiredConfig> {
    public volatile Constructor<GetInspiredConfig> constructorRef;
    public final JsonAdapter<Boolean> isEnabledAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> positionsAdapter;

    public GetInspiredConfigJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is enabled and index 1 is showstopper_mylounge_positions, and each key's mask
        // bit matches its index.
        this.options = JsonReader.Options.of("enabled", "showstopper_mylounge_positions");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.isEnabledAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isEnabled");
        this.positionsAdapter = moshi.adapter(String.class, emptySet, "positions");
    }

    @Override
    public final GetInspiredConfig fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String positions = null;
            int mask = -1;
            // FALSE and null only fill the slots of missing keys; the set mask bits make the
            // defaults constructor use the declared defaults instead.
            Boolean isEnabled = Boolean.FALSE;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index == 1) {
                        // positions accepts an explicit null and still clears bit 1, so a null
                        // stays null instead of taking the default.
                        positions = this.positionsAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    isEnabled = this.isEnabledAdapter.fromJson(reader);
                    // enabled must be a boolean; a null fails rather than falling back to the
                    // default.
                    if (isEnabled == null) {
                        throw Util.unexpectedNull("isEnabled", "enabled", reader);
                    }
                    mask &= -2;
                }
            }
            reader.endObject();
            // -4 is ~3, meaning bits 0 and 1 are both cleared. With only enabled present the mask
            // is -1 & -2 = -2, so bit 1 stays set and the positions default is used.
            if (mask == -4) {
                return new GetInspiredConfig(isEnabled.booleanValue(), positions);
            }
            Constructor<GetInspiredConfig> constructor = this.constructorRef;
            if (constructor == null) {
                Constructor<GetInspiredConfig> declaredConstructor = GetInspiredConfig.class.getDeclaredConstructor(Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor = declaredConstructor;
            }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to ignore.
            GetInspiredConfig newInstance = constructor.newInstance(isEnabled, positions, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, GetInspiredConfig getInspiredConfig) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (getInspiredConfig == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("enabled");
        // Both keys are always written, with the boolean boxed for the adapter.
        this.isEnabledAdapter.toJson(writer, Boolean.valueOf(getInspiredConfig.isEnabled()));
        writer.name("showstopper_mylounge_positions");
        this.positionsAdapter.toJson(writer, getInspiredConfig.getPositions());
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(GetInspiredConfig)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
