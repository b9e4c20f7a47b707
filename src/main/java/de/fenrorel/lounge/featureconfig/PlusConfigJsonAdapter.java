/*
 * Moshi adapter for PlusConfig that maps three booleans and two optional strings to snake_case
 * keys. fromJson scans the object once, storing each recognised value and clearing that key's bit
 * in a mask. When the object closes it calls the primary constructor if all five keys appeared. If
 * not, it calls the reflective defaults constructor cached in constructorRef, and the class
 * supplies defaults for the absent keys. toJson writes all five keys in table order.
 */
package de.fenrorel.lounge.featureconfig;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class PlusConfigJsonAdapter extends JsonAdapter<PlusConfig> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public volatile Constructor<PlusConfig> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public PlusConfigJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order fixes both the index checks and the mask bits, from is_speedy_market at bit 0
        // up to subscription_service_url_partial at bit 4.
        this.options = JsonReader.Options.of("is_speedy_market", "early_access_plus_user_m2_enabled", "early_access_eligible_user_m2_enabled", "payment_selection_url_partial", "subscription_service_url_partial");
        EmptySet emptySet = EmptySet.INSTANCE;
        // One boolean adapter serves all three flags, and one string adapter serves both URL
        // fields.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isSpeedyMarket");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "paymentSelectionUrlPartial");
    }

    @Override
    public final PlusConfig fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String paymentSelectionUrlPartial = null;
            String subscriptionServiceUrlPartial = null;
            int mask = -1;
            // The FALSE and null starting values only fill slots for keys that never appear; their
            // mask bits stay set, so the defaults constructor discards them.
            Boolean isSpeedyMarket = Boolean.FALSE;
            Boolean isEarlyAccessEnabled = Boolean.FALSE;
            Boolean isEligibleEarlyAccessEnabled = Boolean.FALSE;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    isSpeedyMarket = this.booleanAdapter.fromJson(reader);
                    // Each boolean key rejects null, while a null URL partial is kept and clears
                    // its bit like any other value.
                    if (isSpeedyMarket == null) {
                        throw Util.unexpectedNull("isSpeedyMarket", "is_speedy_market", reader);
                    }
                    // The masks -2, -3, -5, -9 and -17 are ~1, ~2, ~4, ~8 and ~16, and each clears
                    // one bit.
                    mask &= -2;
                } else if (index == 1) {
                    isEarlyAccessEnabled = this.booleanAdapter.fromJson(reader);
                    if (isEarlyAccessEnabled == null) {
                        throw Util.unexpectedNull("isEarlyAccessEnabled", "early_access_plus_user_m2_enabled", reader);
                    }
                    mask &= -3;
                } else if (index == 2) {
                    isEligibleEarlyAccessEnabled = this.booleanAdapter.fromJson(reader);
                    if (isEligibleEarlyAccessEnabled == null) {
                        throw Util.unexpectedNull("isEligibleEarlyAccessEnabled", "early_access_eligible_user_m2_enabled", reader);
                    }
                    mask &= -5;
                } else if (index == 3) {
                    paymentSelectionUrlPartial = this.stringAdapter.fromJson(reader);
                    mask &= -9;
                } else if (index == 4) {
                    subscriptionServiceUrlPartial = this.stringAdapter.fromJson(reader);
                    // A repeated key is read again and the last value wins; clearing a bit that is
                    // already cleared changes nothing.
                    mask &= -17;
                }
            }
            reader.endObject();
            // -32 is ~31, so bits 0 to 4 are all cleared. Example: with only is_speedy_market and
            // payment_selection_url_partial present, the mask is -1 & -2 & -9 = -10. That leaves
            // bits 1, 2 and 4 set, so the defaults path supplies both early access flags and
            // subscriptionServiceUrlPartial.
            if (mask == -32) {
                return new PlusConfig(isSpeedyMarket.booleanValue(), isEarlyAccessEnabled.booleanValue(), isEligibleEarlyAccessEnabled.booleanValue(), paymentSelectionUrlPartial, subscriptionServiceUrlPartial);
            }
            Constructor<PlusConfig> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list mirrors the primary constructor followed by the int mask and
                // the marker; a change to PlusConfig's constructor must be matched here or the
                // lookup fails with NoSuchMethodException.
                Constructor<PlusConfig> declaredConstructor = PlusConfig.class.getDeclaredConstructor(Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor = declaredConstructor;
            }
            // Reflection unboxes the boxed booleans into the primitive parameters.
            PlusConfig newInstance = constructor.newInstance(isSpeedyMarket, isEarlyAccessEnabled, isEligibleEarlyAccessEnabled, paymentSelectionUrlPartial, subscriptionServiceUrlPartial, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, PlusConfig plusConfig) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (plusConfig == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Writing follows the option order, and null URL partials go to the string adapter as they
        // are.
        writer.name("is_speedy_market");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(plusConfig.isSpeedyMarket()));
        writer.name("early_access_plus_user_m2_enabled");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(plusConfig.isEarlyAccessEnabled()));
        writer.name("early_access_eligible_user_m2_enabled");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(plusConfig.isEligibleEarlyAccessEnabled()));
        writer.name("payment_selection_url_partial");
        this.stringAdapter.toJson(writer, plusConfig.getPaymentSelectionUrlPartial());
        writer.name("subscription_service_url_partial");
        this.stringAdapter.toJson(writer, plusConfig.getSubscriptionServiceUrlPartial());
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(PlusConfig)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
