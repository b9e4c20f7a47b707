/*
 * Moshi adapter that maps PlusBenefit to and from a JSON object with the keys type, state and
 * expires_at, each handled by a nullable adapter of its own type. fromJson skips unknown keys and
 * records in a bit mask which of state and expires_at were read; type clears no bit. If both were
 * read, the three-argument constructor is called directly; otherwise a reflective constructor that
 * takes the mask is used. That constructor is found once and cached in a volatile field. toJson
 * writes all three keys in a fixed order.
 */
package de.fenrorel.lounge.mylounge.data.model;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class PlusBenefitJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter nullableTypeAdapter;
   private final JsonAdapter nullableStateAdapter;
   private final JsonAdapter nullableStringAdapter;
   private volatile Constructor<PlusBenefit> constructorRef;

   public PlusBenefitJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("type", "state", "expires_at");
      this.nullableTypeAdapter = moshi.adapter(PlusBenefit.Type.class, EmptySet.INSTANCE, "type");
      this.nullableStateAdapter = moshi.adapter(PlusBenefit.State.class, EmptySet.INSTANCE, "state");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "expiresAt");
   }

   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // each bit still set marks a defaulted property that was not read
         int mask = -1;
         // All three start as null, so any key that is absent is passed to either constructor as
         // null, together with its mask bit where it has one.
         PlusBenefit.Type type = null;
         PlusBenefit.State state = null;
         String expiresAt = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // No mask bit is cleared for type, so an absent type and an explicit null are
               // handled the same way.
               type = (PlusBenefit.Type)this.nullableTypeAdapter.fromJson(reader);
               break;
            case 1:
               state = (PlusBenefit.State)this.nullableStateAdapter.fromJson(reader);
               // Clears bit 1 (value 2) to mark that state was read.
               mask &= -3;
               break;
            case 2:
               expiresAt = (String)this.nullableStringAdapter.fromJson(reader);
               // Clears bit 2 (value 4) to mark that expires_at was read.
               mask &= -5;
            }
         }

         reader.endObject();
         PlusBenefit benefit;
         // -7 is -1 with bits 1 and 2 cleared, so the direct path needs both state and expires_at.
         // Example: an object with state but no expires_at leaves the mask at -3 and takes the
         // reflective path.
         if (mask == -7) {
            benefit = new PlusBenefit(type, state, expiresAt);
         } else {
            // constructor taking the defaults mask, used when properties were missing
            Constructor<PlusBenefit> constructor = this.constructorRef;
            // Only the first call needs the lookup; threads that race on it each store an equal
            // constructor, and the volatile write makes the stored one visible to later calls.
            if (constructor == null) {
               constructor = PlusBenefit.class.getDeclaredConstructor(PlusBenefit.Type.class, PlusBenefit.State.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            // The mask is passed exactly as built, and null fills the trailing marker parameter
            // that the lookup above asked for.
            Object instance = constructor.newInstance(type, state, expiresAt, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            benefit = (PlusBenefit)instance;
         }

         return benefit;
      } catch (Throwable thrown) {
         // Checked reflection exceptions leave through this path as their own type, without being
         // declared or wrapped.
         throw rethrow(thrown);
      }
   }

   public void toJson(JsonWriter writer, Object value) throws IOException {
      PlusBenefit benefit = (PlusBenefit)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (benefit == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("type");
         this.nullableTypeAdapter.toJson(writer, benefit.getType());
         writer.name("state");
         this.nullableStateAdapter.toJson(writer, benefit.getState());
         writer.name("expires_at");
         this.nullableStringAdapter.toJson(writer, benefit.getExpiresAt());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(PlusBenefit)";
   }

   // rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
