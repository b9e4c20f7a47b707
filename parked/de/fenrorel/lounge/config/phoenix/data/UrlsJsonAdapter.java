/*
 * Converts between JSON objects and Urls, a value holding 14 strings under keys such as "auth",
 * "catalog" and "search". One String delegate adapter reads and writes all of them. fromJson
 * clears one bit in an int mask for each key it reads. If every key was seen, it calls the
 * 14-argument constructor directly; otherwise it calls a 16-parameter constructor found by
 * reflection, which also receives the mask. That constructor is looked up once and kept in a
 * volatile field for reuse.
 */
package de.fenrorel.lounge.config.phoenix.data;

import h.c_2;

import hc.e0_2;
import hc.m0_2;
import hc.t_2;
import hc.x_2;
import hc.y_2;

import java.lang.reflect.Constructor;

import jc.f_2;

import lq.p_2;

import po.k0_2;

public final class UrlsJsonAdapter extends t_2 {
    private final x_2 options;
    private final t_2 nullableStringAdapter;
    /**
     * This field is set on the first fromJson call that misses a key. Being volatile, other
     * threads see the stored reference. Two threads may both do the lookup, and each stores a
     * constructor with the same signature.
     */
    private volatile Constructor<Urls> constructorRef;

    public UrlsJsonAdapter(m0_2 moshi) {
        k0_2.t("moshi", moshi);
        // A key's position here is both its case number and its bit in the mask. "return" is read
        // by getReturns and "mylounge_v2" by getMyLounge, so some keys do not match their getter
        // names.
        this.options = x_2.a("auth", "catalog", "mylounge_v2", "reco", "checkout", "stockcart", "return", "customer", "order", "peda", "token_manager", "pseudonymization", "plus-membership", "search");
        // All 14 keys share this one delegate, which is fetched with the label "auth".
        this.nullableStringAdapter = moshi.c(String.class, p_2.a, "auth");
    }

    @Override
    public final Object fromJson(y_2 reader) {
        k0_2.t("reader", reader);
        reader.b();
        // The mask starts at -1, with all 32 bits set. Case n clears bit n by ANDing with ~(1 <<
        // n): for example, -2 clears bit 0 and -8193 (~8192) clears bit 13. Bits that are still
        // set mark keys that never appeared.
        int i10 = -1;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        while (reader.t()) {
            switch (reader.p0(this.options)) {
                // Names that do not match change neither the mask nor any value.
                case -1:
                    reader.r0();
                    reader.s0();
                    break;
                case 0:
                    str = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -2;
                    break;
                case 1:
                    str2 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -3;
                    break;
                case 2:
                    str3 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -5;
                    break;
                case 3:
                    str4 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -9;
                    break;
                case 4:
                    str5 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -17;
                    break;
                case 5:
                    str6 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -33;
                    break;
                case 6:
                    str7 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -65;
                    break;
                case 7:
                    str8 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -129;
                    break;
                case 8:
                    str9 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -257;
                    break;
                case 9:
                    str10 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -513;
                    break;
                case 10:
                    str11 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -1025;
                    break;
                case 11:
                    str12 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -2049;
                    break;
                case 12:
                    str13 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -4097;
                    break;
                case 13:
                    str14 = (String) this.nullableStringAdapter.fromJson(reader);
                    i10 &= -8193;
                    break;
            }
        }
        reader.k();
        // -16384 equals ~16383, which is -1 with bits 0 to 13 cleared. It is reached only when
        // each key appeared at least once. A repeated key clears the same bit again, and a null
        // value still counts as present.
        if (i10 == -16384) {
            return new Urls(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
        }
        // For example, if only "auth" and "search" were read, the mask is -1 & -2 & -8193 = -8194.
        // Bits 1 to 12 stay set, so this reflective path runs.
        try {
            Constructor<Urls> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is 14 Strings, then the int mask, then f_2.c. If Urls
                // declares no such constructor, the lookup throws, and the catch below handles it.
                constructor = Urls.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, f_2.c);
                this.constructorRef = constructor;
                k0_2.s("also(...)", constructor);
            }
            // The trailing null fills the final parameter. When the constructor itself throws,
            // reflection wraps that exception in an InvocationTargetException before it reaches
            // the catch.
            Urls newInstance = constructor.newInstance(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, Integer.valueOf(i10), null);
            k0_2.s("newInstance(...)", newInstance);
            return newInstance;
        } catch (Throwable thrown) {
            // The catch covers only the lookup and the reflective construction. A failure in the
            // direct constructor call above propagates without passing through here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(e0_2 writer, Object obj) {
        Urls urls = (Urls) obj;
        k0_2.t("writer", writer);
        // As with the other adapter, a null Urls skips writing and reaches the throw at the end.
        if (urls != null) {
            writer.b();
            // All 14 keys are written in option order, each followed by its getter's value, nulls
            // included. The output therefore carries every key, and reading it back takes the
            // direct-constructor path.
            writer.F("auth");
            this.nullableStringAdapter.toJson(writer, urls.getAuth());
            writer.F("catalog");
            this.nullableStringAdapter.toJson(writer, urls.getCatalog());
            writer.F("mylounge_v2");
            this.nullableStringAdapter.toJson(writer, urls.getMyLounge());
            writer.F("reco");
            this.nullableStringAdapter.toJson(writer, urls.getReco());
            writer.F("checkout");
            this.nullableStringAdapter.toJson(writer, urls.getCheckout());
            writer.F("stockcart");
            this.nullableStringAdapter.toJson(writer, urls.getStockcart());
            writer.F("return");
            this.nullableStringAdapter.toJson(writer, urls.getReturns());
            writer.F("customer");
            this.nullableStringAdapter.toJson(writer, urls.getCustomer());
            writer.F("order");
            this.nullableStringAdapter.toJson(writer, urls.getOrder());
            writer.F("peda");
            this.nullableStringAdapter.toJson(writer, urls.getPeda());
            writer.F("token_manager");
            this.nullableStringAdapter.toJson(writer, urls.getTokenManager());
            writer.F("pseudonymization");
            this.nullableStringAdapter.toJson(writer, urls.getPseudonymization());
            writer.F("plus-membership");
            this.nullableStringAdapter.toJson(writer, urls.getPlusMembership());
            writer.F("search");
            this.nullableStringAdapter.toJson(writer, urls.getSearch());
            writer.s();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 26 is the character count of the label string passed with it.
        return c_2.k(26, "GeneratedJsonAdapter(Urls)", "toString(...)");
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
