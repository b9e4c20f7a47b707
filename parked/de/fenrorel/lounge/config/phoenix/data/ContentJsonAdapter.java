/*
 * Maps a JSON object to a Content value holding one string, and back, using the key
 * "customercare_email" for that string. fromJson records in a bit mask whether the key appeared.
 * If it did, fromJson uses Content's one-string constructor; if not, it uses a reflective
 * constructor that also takes the mask and a trailing null, looked up once and kept in
 * constructorRef. toJson always writes the key and hands the value to the same string adapter.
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

/**
 * ADAPTER FOR [CUSTOMERCARE_EMAIL]
 */
public final class ContentJsonAdapter extends t_2 {
    /**
     * Filled on the first read that lacks the key; volatile so a reference stored by one thread is
     * seen by others.
     */
    private volatile Constructor<Content> constructorRef;
    private final t_2 nullableStringAdapter;
    private final x_2 options;

    public ContentJsonAdapter(m0_2 moshi) {
        k0_2.t("moshi", moshi);
        this.options = x_2.a("customercare_email");
        this.nullableStringAdapter = moshi.c(String.class, p_2.a, "customerCareEmail");
    }

    @Override
    public Object fromJson(y_2 reader) {
        try {
            k0_2.t("reader", reader);
            reader.b();
            int mask = -1;
            String customerCareEmail = null;
            while (reader.t()) {
                int index = reader.p0(this.options);
                if (index == -1) {
                    reader.r0();
                    reader.s0();
                } else if (index == 0) {
                    customerCareEmail = (String) this.nullableStringAdapter.fromJson(reader);
                    // Cleared whatever value was read, so a key with a null value still counts as
                    // present.
                    mask &= -2;
                }
            }
            reader.k();
            // A seen key gives -1 & -2 = -2 and the direct constructor; an empty object leaves -1
            // and takes the reflective path with mask -1.
            if (mask == -2) {
                return new Content(customerCareEmail);
            }
            Constructor<Content> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Content.class.getDeclaredConstructor(String.class, Integer.TYPE, f_2.c);
                this.constructorRef = constructor;
                k0_2.s("also(...)", constructor);
            }
            Object newInstance = constructor.newInstance(customerCareEmail, Integer.valueOf(mask), null);
            k0_2.s("newInstance(...)", newInstance);
            return (Content) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String toString() {
        return c_2.k(29, "GeneratedJsonAdapter(Content)", "toString(...)");
    }

    @Override
    public void toJson(e0_2 writer, Object obj) {
        Content content = (Content) obj;
        k0_2.t("writer", writer);
        if (content == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.F("customercare_email");
        this.nullableStringAdapter.toJson(writer, content.getCustomerCareEmail());
        writer.s();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
