/*
 * Moshi adapter that reads and writes CrossFilteringConfig as a JSON object with one int key,
 * ccf_position. fromJson skips unknown keys and records in a bit mask whether the key was read.
 * When it was read, the one-int constructor is called directly; otherwise a reflective constructor
 * that takes the mask is used instead. That constructor is looked up once and cached in a volatile
 * field shared by all calls.
 */
package de.fenrorel.lounge.ccf.config;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import de.fenrorel.lounge.featureconfig.CrossFilteringConfig;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CrossFilteringConfigJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter intAdapter;
   public volatile Constructor constructorRef;

   public CrossFilteringConfigJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("ccf_position");
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "ccfPosition");
   }

   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // This value is passed on only when ccf_position is absent, and in that case the mask bit
         // still marks it as not read.
         Integer ccfPosition = 0;
         reader.beginObject();
         // each bit still set marks a property that was not read
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               ccfPosition = (Integer)this.intAdapter.fromJson(reader);
               // A JSON null here is rejected with a JsonDataException that names both the
               // property and the key, rather than being replaced by a default.
               if (ccfPosition == null) {
                  throw Util.unexpectedNull("ccfPosition", "ccf_position", reader);
               }
               // Clearing bit 0 turns -1 (all ones) into -2, the exact value tested after the
               // loop; a duplicate key only overwrites ccfPosition and clears the same bit again.
               mask &= -2;
            }
         }

         reader.endObject();
         CrossFilteringConfig config;
         if (mask == -2) {
            config = new CrossFilteringConfig(ccfPosition.intValue());
         } else {
            // constructor taking the defaults mask, used when properties were missing
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               constructor = CrossFilteringConfig.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            // Example: for {} the mask stays -1 and ccfPosition stays 0, and both go to the
            // defaults constructor with a null marker.
            Object instance = constructor.newInstance(ccfPosition, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            config = (CrossFilteringConfig)instance;
         }

         return config;
      } catch (Throwable thrown) {
         // Reflection failures, such as a missing constructor, leave through this path as their
         // own type, unwrapped.
         throw rethrow(thrown);
      }
   }

   public void toJson(JsonWriter writer, Object value) throws IOException {
      CrossFilteringConfig config = (CrossFilteringConfig)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (config == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("ccf_position");
         this.intAdapter.toJson(writer, config.getCcfPosition());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(CrossFilteringConfig)";
   }

   // rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
