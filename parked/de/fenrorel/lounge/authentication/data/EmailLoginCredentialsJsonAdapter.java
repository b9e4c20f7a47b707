/*
 * Converts email login credentials between JSON objects and EmailLoginCredentials instances for
 * Moshi. The constructor obtains a String adapter for the two required text fields and a nullable
 * Boolean adapter for the two optional flags, and fromJson and toJson hand each field to one of
 * these. Reading records which optional flags appeared in a bit mask. When either flag is absent,
 * reading builds the object through a reflectively looked-up constructor that receives that mask,
 * cached in constructorRef after the first such read. Writing a non-null value emits all four
 * names in a fixed order.
 */
package de.fenrorel.lounge.authentication.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

import po.k0_2;

public final class EmailLoginCredentialsJsonAdapter extends JsonAdapter {
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Order matters: selectName returns 0 to 3 by position in this list, and fromJson branches on
     * those indices.
     */
    private final JsonReader.Options options = JsonReader.Options.of("email", "password", "tncConfirmed", "subscribeNewsletter");

    /**
     * Filled lazily on the first read that lacks an optional flag, and volatile so a constructor
     * stored by one thread is visible to others. Concurrent first reads may each look it up, which
     * only repeats the work.
     */
    private volatile Constructor<EmailLoginCredentials> constructorRef;

    public EmailLoginCredentialsJsonAdapter(Moshi moshi) {
        super();
        k0_2.t("moshi", moshi);
        Set noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "email");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "tncConfirmed");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            k0_2.t("reader", reader);
            reader.beginObject();
            // Bit mask of optional properties still missing, starting with every bit set. Reading
            // tncConfirmed clears bit 2 (value 4) and reading subscribeNewsletter clears bit 3
            // (value 8). Email and password are not tracked here because they are checked against
            // null instead.
            int missingProperty = -1;
            String email = null;
            String password = null;
            Boolean tncConfirmed = null;
            Boolean subscribeNewsletter = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // -1 means a name not in options; such fields are skipped together with their
                // values, so unknown keys do not fail the read.
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                if (selectName == 3) {
                                    subscribeNewsletter = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                                    // -9 has every bit set except the one for value 8, so only the
                                    // subscribeNewsletter bit is cleared. A JSON null still counts
                                    // as present, because the bit is cleared whatever value was
                                    // read.
                                    missingProperty &= -9;
                                }
                            } else {
                                tncConfirmed = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                                // -5 clears only the bit for value 4. For example, when both flags
                                // are present the mask becomes -1 & -5 & -9 = -13.
                                missingProperty &= -5;
                            }
                        } else {
                            password = (String) this.stringAdapter.fromJson(reader);
                            // An explicit JSON null is rejected here, separately from an absent
                            // key, which is caught only after the loop.
                            if (password == null) {
                                throw Util.unexpectedNull("password", "password", reader);
                            }
                        }
                    } else {
                        email = (String) this.stringAdapter.fromJson(reader);
                        if (email == null) {
                            throw Util.unexpectedNull("email", "email", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            EmailLoginCredentials newInstance;
            // -13: both optional Boolean properties were read, so no defaults are needed
            if (missingProperty == -13) {
                if (email == null) {
                    throw Util.missingProperty("email", "email", reader);
                }
                if (password != null) {
                    newInstance = new EmailLoginCredentials(email, password, tncConfirmed, subscribeNewsletter, false, 16, null);
                } else {
                    throw Util.missingProperty("password", "password", reader);
                }
            } else {

                Constructor<EmailLoginCredentials> constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter types must match exactly: the four fields, a primitive
                    // boolean, the int mask and the marker type, in that order.
                    constructor = EmailLoginCredentials.class.getDeclaredConstructor(String.class, String.class, Boolean.class, Boolean.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    k0_2.s("also(...)", constructor);
                }
                Object[] args = new Object[7];
                if (email == null) {
                    throw Util.missingProperty("email", "email", reader);
                }
                args[0] = email;
                if (password == null) {
                    throw Util.missingProperty("password", "password", reader);
                }
                args[1] = password;
                args[2] = tncConfirmed;
                args[3] = subscribeNewsletter;
                args[4] = Boolean.FALSE;
                // Passes the mask unchanged. For example, it is -5 when only tncConfirmed was
                // read, so bit 3 stays set for subscribeNewsletter.
                args[5] = Integer.valueOf(missingProperty);
                args[6] = null;
                newInstance = constructor.newInstance(args);
                k0_2.s("newInstance(...)", newInstance);
            }
            return newInstance;
        } catch (Throwable throwable) {
            // Passes checked reflection exceptions and Moshi data exceptions to the caller as they
            // are, without wrapping them.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // The cast comes before any other check, so a value of another type fails with
        // ClassCastException.
        EmailLoginCredentials emailLoginCredentials = (EmailLoginCredentials) value;
        k0_2.t("writer", jsonWriter);
        if (emailLoginCredentials != null) {
            jsonWriter.beginObject();
            jsonWriter.name("email");
            this.stringAdapter.toJson(jsonWriter, emailLoginCredentials.getEmail());
            jsonWriter.name("password");
            this.stringAdapter.toJson(jsonWriter, emailLoginCredentials.getPassword());
            jsonWriter.name("tncConfirmed");
            this.nullableBooleanAdapter.toJson(jsonWriter, emailLoginCredentials.getTncConfirmed());
            jsonWriter.name("subscribeNewsletter");
            this.nullableBooleanAdapter.toJson(jsonWriter, emailLoginCredentials.getSubscribeNewsletter());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return h.c_2.k(43, "GeneratedJsonAdapter(EmailLoginCredentials)", "toString(...)");
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
