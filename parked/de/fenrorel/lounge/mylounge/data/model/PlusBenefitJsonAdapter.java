package de.fenrorel.lounge.mylounge.data.model;

import java.lang.reflect.Constructor;

import kotlin.io.b_2;

import pu.u_2;

import qe.e0_2;
import qe.m0_2;
import qe.t_2;
import qe.x_2;
import qe.y_2;

import se.f_2;

public final class PlusBenefitJsonAdapter extends t_2 {
   private final x_2 options;
   private final t_2 nullableTypeAdapter;
   private final t_2 nullableStateAdapter;
   private final t_2 nullableStringAdapter;
   private volatile Constructor<PlusBenefit> constructorRef;

   public PlusBenefitJsonAdapter(m0_2 moshi) {
      super();
      b_2.q("moshi", moshi);
      this.options = x_2.a("type", "state", "expires_at");
      this.nullableTypeAdapter = moshi.c(PlusBenefit.Type.class, u_2.a, "type");
      this.nullableStateAdapter = moshi.c(PlusBenefit.State.class, u_2.a, "state");
      this.nullableStringAdapter = moshi.c(String.class, u_2.a, "expiresAt");
   }

   public Object fromJson(y_2 reader) {
      try {
         b_2.q("reader", reader);
         reader.b();
         // each bit still set marks a defaulted property that was not read
         int mask = -1;
         // type has no bit in the mask. If it is missing, it stays null and does not force the
         // reflective constructor.
         PlusBenefit.Type type = null;
         PlusBenefit.State state = null;
         String expiresAt = null;

         while(reader.q()) {
            switch(reader.p0(this.options)) {
            case -1:
               reader.r0();
               reader.s0();
               break;
            case 0:
               type = (PlusBenefit.Type)this.nullableTypeAdapter.fromJson(reader);
               break;
            case 1:
               state = (PlusBenefit.State)this.nullableStateAdapter.fromJson(reader);
               // Clears bit 1 (-3 is ~2). The bit clears even when the value read is null, so an
               // explicit null replaces the default.
               mask &= -3;
               break;
            case 2:
               expiresAt = (String)this.nullableStringAdapter.fromJson(reader);
               // Clears bit 2 (-5 is ~4).
               mask &= -5;
            }
         }

         reader.k();
         PlusBenefit benefit;
         // -7 (~6) means both state and expires_at were read. If only state is present, the mask
         // is -3 and the defaults constructor fills expires_at.
         if (mask == -7) {
            benefit = new PlusBenefit(type, state, expiresAt);
         } else {
            // constructor taking the defaults mask, used when properties were missing
            Constructor<PlusBenefit> constructor = this.constructorRef;
            if (constructor == null) {
               // The lookup is cached in a volatile field. Threads that race here only repeat the
               // lookup and store equivalent constructors.
               constructor = PlusBenefit.class.getDeclaredConstructor(PlusBenefit.Type.class, PlusBenefit.State.class, String.class, Integer.TYPE, f_2.c);
               this.constructorRef = constructor;
               b_2.p("also(...)", constructor);
            }

            Object instance = constructor.newInstance(type, state, expiresAt, mask, null);
            b_2.p("newInstance(...)", instance);
            benefit = (PlusBenefit)instance;
         }

         return benefit;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void toJson(e0_2 writer, Object value) {
      PlusBenefit benefit = (PlusBenefit)value;
      b_2.q("writer", writer);
      if (benefit == null) {
         // A null benefit is rejected instead of being written as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         // All three keys are always written, in this fixed order, whatever their values.
         writer.s("type");
         this.nullableTypeAdapter.toJson(writer, benefit.getType());
         writer.s("state");
         this.nullableStateAdapter.toJson(writer, benefit.getState());
         writer.s("expires_at");
         this.nullableStringAdapter.toJson(writer, benefit.getExpiresAt());
         writer.o();
      }
   }

   public String toString() {
      String description = qd.a_2.e(33, "GeneratedJsonAdapter(PlusBenefit)", "toString(...)");
      return description;
   }

   // rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
