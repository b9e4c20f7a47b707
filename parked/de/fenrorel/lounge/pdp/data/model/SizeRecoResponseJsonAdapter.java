/*
 * Reads and writes a SizeRecoResponse as a JSON object with a single recommended_sku string field.
 * While reading, a bitmask records whether that field was seen. If it was, the plain constructor
 * is called; if not, a constructor found by reflection is called with the mask as an extra
 * argument. Writing emits the field name and hands the value, possibly null, to the string
 * adapter.
 */
package de.fenrorel.lounge.pdp.data.model;

import checks.NullChecks;

import emptysets.EmptyQualifierSet;

import java.lang.reflect.Constructor;

import jsonio.AdapterRegistry;
import jsonio.JsonInput;
import jsonio.JsonOutput;
import jsonio.NameOptions;
import jsonio.ValueAdapter;

import jsonutil.JsonReflection;

import strbuild.StringBuilders;

public final class SizeRecoResponseJsonAdapter extends ValueAdapter {

    /**
     * Lets selectName map recommended_sku to index 0; any other name yields -1.
     */
    private final NameOptions options;

    private final ValueAdapter nullableStringAdapter;

    /**
     * Cached after the first reflective lookup, so later reads that lack the field skip
     * getDeclaredConstructor.
     */
    private volatile Constructor<SizeRecoResponse> constructorRef;

    public SizeRecoResponseJsonAdapter(AdapterRegistry moshi) {
        NullChecks.checkParameterNotNull("moshi", moshi);
        options = NameOptions.of("recommended_sku");
        nullableStringAdapter = moshi.adapter(String.class, EmptyQualifierSet.INSTANCE, "recommendedSku");
    }

    @Override
    public final Object fromJson(JsonInput reader) {
        try {
            NullChecks.checkParameterNotNull("reader", reader);
            String bool = null;
            // A set bit 0 means recommended_sku was not read. Example: {"recommended_sku":"M"}
            // clears it, giving -1 & ~1 = -2, while {} leaves the mask at -1.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // Unknown names and their values are skipped, so extra fields do not fail
                        // the read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit JSON null gives null here yet still clears the bit, so it
                        // takes the plain-constructor path.
                        bool = (String) nullableStringAdapter.fromJson(reader);
                        mask0 &= ~1;
                        break;
                }
            }
            reader.endObject();
            // -2 means the field was present; any other mask takes the reflective path below.
            if (mask0 == -2) {
                return new SizeRecoResponse(bool);
            } else {
                Constructor<SizeRecoResponse> constructor = constructorRef;
                if (constructor == null) {
                    constructor =
                            SizeRecoResponse.class.getDeclaredConstructor(String.class, Integer.TYPE, JsonReflection.CONSTRUCTOR_MARKER);
                    constructorRef = constructor;
                    NullChecks.checkExpressionNotNull("also(...)", constructor);
                }
                // Passes the mask so the constructor can tell which argument was absent, and null
                // for the marker parameter.
                Object localObject = constructor.newInstance(bool, mask0, null);
                NullChecks.checkExpressionNotNull("newInstance(...)", localObject);
                return (SizeRecoResponse) localObject;
            }
        } catch (Throwable thrown) {
            // Reader failures and reflection exceptions alike leave this method exactly as thrown.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonOutput writer, Object obj) {
        SizeRecoResponse value_ = (SizeRecoResponse) obj;
        NullChecks.checkParameterNotNull("writer", writer);
        // A null response is refused rather than written as JSON null; the message points to
        // nullSafe.
        if (value_ != null) {
            writer.beginObject();
            writer.name("recommended_sku");
            nullableStringAdapter.toJson(writer, value_.getRecommendedSku());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return StringBuilders.build(38, "GeneratedJsonAdapter(SizeRecoResponse)", "toString(...)");
    }

    // Rethrows any throwable, including checked reflection exceptions, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
