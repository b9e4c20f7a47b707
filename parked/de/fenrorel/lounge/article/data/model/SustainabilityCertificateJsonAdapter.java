/*
 * Reads and writes SustainabilityCertificate as JSON with six keys, all optional and all nullable.
 * Reading records each key it meets by clearing one bit of mask. When all six were seen it calls
 * the public constructor; otherwise it uses a reflected constructor that takes the mask and a
 * marker, looked up once and kept in constructorRef. Writing emits every key. Exceptions from
 * reading are rethrown unchanged through sneakyThrow.
 */
package de.fenrorel.lounge.article.data.model;

import text.StringBuilders;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import moshi.Options;

import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

import collections.EmptySet;

public final class SustainabilityCertificateJsonAdapter extends JsonAdapter {

    /**
     * Set lazily in fromJson. It is volatile, so other threads see the stored Constructor, and a
     * race only repeats an equal lookup.
     */
    private volatile Constructor<SustainabilityCertificate> constructorRef;
    private final Options options;
    private final JsonAdapter nullableStringAdapter;
    /**
     * Shared by logo and darkModeLogo.
     */
    private final JsonAdapter nullableSustainabilityLogoAdapter;

    public SustainabilityCertificateJsonAdapter(Moshi moshi) {
        // Option indexes 0 to 5 are both the switch cases in fromJson and the mask bits 0 to 5.
        this.options = Options.of("name", "logo", "darkModeLogo", "approvalNumber", "testInstitute", "description");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        this.nullableSustainabilityLogoAdapter = moshi.adapter(SustainabilityLogo.class, noAnnotations, "logo");
    }

    /**
     * There is no required key, so an empty object {} succeeds: the mask stays -1 and every
     * argument is passed as null through the reflective constructor.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String name = null;
            SustainabilityLogo logo = null;
            SustainabilityLogo darkModeLogo = null;
            String approvalNumber = null;
            String testInstitute = null;
            String description = null;
            // Each cleared bit marks a property read from the JSON; the others take their defaults.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        name = (String) this.nullableStringAdapter.fromJson(reader);
                        // -2 clears bit 0 (value 1), and each later case clears the next bit: 2,
                        // 4, 8, 16 and 32. A key present with a JSON null still clears its bit.
                        mask &= -2;
                        break;
                    case 1:
                        logo = (SustainabilityLogo) this.nullableSustainabilityLogoAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        darkModeLogo = (SustainabilityLogo) this.nullableSustainabilityLogoAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        approvalNumber = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        testInstitute = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        description = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // The six bits sum to 63 and -1 - 63 = -64, so this direct call happens only when
            // every key appeared.
            if (mask == -64) {
                return new SustainabilityCertificate(name, logo, darkModeLogo, approvalNumber, testInstitute, description);
            }
            // For example, a payload with only name and logo clears bits 0 and 1, leaving mask -4
            // and taking this path.
            Constructor<SustainabilityCertificate> constructor = this.constructorRef;
            if (constructor == null) {
                // There are eight parameters: the six properties, the int mask and the marker
                // type.
                constructor = SustainabilityCertificate.class.getDeclaredConstructor(String.class, SustainabilityLogo.class, SustainabilityLogo.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The marker argument is always null, and the mask tells the constructor which
            // arguments came from JSON.
            Object instance = constructor.newInstance(name, logo, darkModeLogo, approvalNumber, testInstitute, description, Integer.valueOf(mask), null);
            return (SustainabilityCertificate) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        SustainabilityCertificate sustainabilityCertificate = (SustainabilityCertificate) value;
        // Throws the same message as the requireNonNull in the other adapters, pointing to
        // nullSafe for nullable values.
        if (sustainabilityCertificate == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, sustainabilityCertificate.getName());
        writer.name("logo");
        this.nullableSustainabilityLogoAdapter.toJson(writer, sustainabilityCertificate.getLogo());
        writer.name("darkModeLogo");
        this.nullableSustainabilityLogoAdapter.toJson(writer, sustainabilityCertificate.getDarkModeLogo());
        writer.name("approvalNumber");
        this.nullableStringAdapter.toJson(writer, sustainabilityCertificate.getApprovalNumber());
        writer.name("testInstitute");
        this.nullableStringAdapter.toJson(writer, sustainabilityCertificate.getTestInstitute());
        writer.name("description");
        this.nullableStringAdapter.toJson(writer, sustainabilityCertificate.getDescription());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 47 is the length of the label string.
        return StringBuilders.build(47, "GeneratedJsonAdapter(SustainabilityCertificate)", "toString(...)");
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException at the call site, lets checked
        // exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
