/*
 * Moshi adapter for GoogleLoginErrorBody, whose one property is accessToken. fromJson records in a
 * bit mask which properties appeared and calls the plain constructor when all of them did.
 * Otherwise it calls the class's synthetic defaults constructor through reflection, caching it in
 * constructorRef. Any failure, checked or not, propagates unchanged through rethrowUnchecked.
 */
package de.fenrorel.lounge.entity.data.auth;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;


public final class GoogleLoginErrorBodyJsonAdapter extends JsonAdapter<GoogleLoginErrorBody> {
    private volatile Constructor<GoogleLoginErrorBody> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    public GoogleLoginErrorBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("accessToken");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
    }

    @Override
    public final GoogleLoginErrorBody fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All bits start set, and bit 0 is cleared when accessToken is read; a set bit tells
            // the defaults constructor to use the declared default for that parameter.
            int mask = -1;
            String accessToken = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    accessToken = this.nullableStringAdapter.fromJson(reader);
                    mask &= -2;
                }
            }
            reader.endObject();
            // -2 means bit 0 was cleared. For {"accessToken":null} the mask is -2 and null is
            // passed as it is; for {} the mask stays -1 and the reflective path runs, so an
            // explicit null and a missing key can give different results.
            if (mask == -2) {
                return new GoogleLoginErrorBody(accessToken);
            }
            // The constructor is looked up when first needed and stored in the volatile field;
            // concurrent first calls may each look it up and store an equivalent reference.
            Constructor<GoogleLoginErrorBody> constructor = this.constructorRef;
            if (constructor == null) {
                Constructor<GoogleLoginErrorBody> declaredConstructor = GoogleLoginErrorBody.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor = declaredConstructor;
            }
            // With bit 0 still set, the null accessToken is replaced by the declared default.
            GoogleLoginErrorBody newInstance = constructor.newInstance(accessToken, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, GoogleLoginErrorBody googleLoginErrorBody) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (googleLoginErrorBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("accessToken");
        this.nullableStringAdapter.toJson(writer, googleLoginErrorBody.getAccessToken());
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(GoogleLoginErrorBody)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
