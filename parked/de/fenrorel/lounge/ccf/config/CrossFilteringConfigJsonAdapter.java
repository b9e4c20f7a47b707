package de.fenrorel.lounge.ccf.config;

import java.lang.reflect.Constructor;

import kotlin.io.b_2;

import pu.u_2;

import qd.a_2;

import qe.e0_2;
import qe.m0_2;
import qe.t_2;
import qe.x_2;
import qe.y_2;

import se.f_2;

public final class CrossFilteringConfigJsonAdapter extends t_2 {
   public final x_2 options;
   public final t_2 intAdapter;
   public volatile Constructor constructorRef;

   public CrossFilteringConfigJsonAdapter(m0_2 moshi) {
      super();
      b_2.q("moshi", moshi);
      this.options = x_2.a("ccf_position");
      this.intAdapter = moshi.c(Integer.TYPE, u_2.a, "ccfPosition");
   }

   public Object fromJson(y_2 reader) {
      try {
         b_2.q("reader", reader);
         Integer ccfPosition = 0;
         reader.b();
         // each bit still set marks a property that was not read
         int mask = -1;

         while(reader.q()) {
            switch(reader.p0(this.options)) {
            case -1:
               reader.r0();
               reader.s0();
               break;
            case 0:
               ccfPosition = (Integer)this.intAdapter.fromJson(reader);
               if (ccfPosition == null) {
                  throw f_2.l("ccfPosition", "ccf_position", reader);
               }
               // Clears bit 0 and leaves -2. A null value never reaches this line because the
               // check above throws.
               mask &= -2;
            }
         }

         reader.k();
         CrossFilteringConfig config;
         // -2 means ccf_position was read. Otherwise bit 0 stays set and the defaults constructor
         // gets the placeholder 0.
         if (mask == -2) {
            config = new CrossFilteringConfig(ccfPosition.intValue());
         } else {
            // constructor taking the defaults mask, used when properties were missing
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The lookup is cached in a volatile field. Threads that race here only repeat the
               // lookup and store equivalent constructors.
               constructor = CrossFilteringConfig.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, f_2.c);
               this.constructorRef = constructor;
               b_2.p("also(...)", constructor);
            }

            Object instance = constructor.newInstance(ccfPosition, mask, null);
            b_2.p("newInstance(...)", instance);
            config = (CrossFilteringConfig)instance;
         }

         return config;
      } catch (Throwable thrown) {
         // rethrow never returns. The throw only gives this path a valid ending.
         throw rethrow(thrown);
      }
   }

   public void toJson(e0_2 writer, Object value) {
      CrossFilteringConfig config = (CrossFilteringConfig)value;
      b_2.q("writer", writer);
      if (config == null) {
         // A null config is rejected instead of being written as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.s("ccf_position");
         Integer ccfPosition = config.a;
         this.intAdapter.toJson(writer, ccfPosition);
         writer.o();
      }
   }

   public String toString() {
      String description = a_2.e(42, "GeneratedJsonAdapter(CrossFilteringConfig)", "toString(...)");
      return description;
   }

   // rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
