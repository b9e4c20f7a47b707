/*
 * Moshi adapter that turns a JSON object with the keys country, language, business_hours, hotline,
 * links and is_speedy_market into a CountryConfigJsonModel, and writes a model back under the same
 * keys. fromJson records in a bit mask which keys appeared. When all six did, it calls the plain
 * constructor. Otherwise it calls the Kotlin default-argument constructor by reflection and caches
 * that constructor in constructorRef. Strings go through one shared string adapter, links through
 * the Links adapter, and the speedy-market flag through a Boolean adapter.
 */
package de.fenrorel.lounge.config.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import outline.StringOutlines;

import po.k0_2;

public final class CountryConfigJsonModelJsonAdapter extends JsonAdapter {
    /**
     * Constructor found lazily on the default path. It is volatile so a value stored by one thread
     * is seen by others; a race at worst looks it up twice.
     */
    public volatile Constructor constructorRef;
    /**
     * Key order fixes the selectName indices 0 to 5 used in fromJson and the mask bit that each
     * key clears.
     */
    public final JsonReader.Options options = JsonReader.Options.of("country", "language", "business_hours", "hotline", "links", "is_speedy_market");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter linksAdapter;
    public final JsonAdapter booleanAdapter;

    public CountryConfigJsonModelJsonAdapter(Moshi moshi) {
        k0_2.t("moshi", moshi);
        // One String adapter serves all four string properties.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "countryCode");
        this.linksAdapter = moshi.adapter(Links.class, EmptySet.INSTANCE, "links");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isSpeedyMarket");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            k0_2.t("reader", reader);
            reader.beginObject();
            String countryCode = null;
            String languageCode = null;
            String businessHours = null;
            String hotline = null;
            Links links = null;
            Boolean isSpeedyMarket = null;
            // All bits start set. Each known key clears its own bit (index 0 clears bit 0 via -2,
            // index 5 clears bit 5 via -33), even when the JSON value is null. A repeated key just
            // overwrites the earlier value.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        countryCode = (String) this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        languageCode = (String) this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        businessHours = (String) this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        hotline = (String) this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        links = (Links) this.linksAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        isSpeedyMarket = (Boolean) this.booleanAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // -64 has bits 0 to 5 clear, so every property was present and the primary constructor
            // takes the values as read.
            if (mask == -64) {
                return new CountryConfigJsonModel(countryCode, languageCode, businessHours, hotline, links, isSpeedyMarket);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                Class intType = Integer.TYPE;
                constructor = CountryConfigJsonModel.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Links.class, Boolean.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                k0_2.s("also(...)", constructor);
            }
            // Under the Kotlin convention, each bit still set marks an argument to replace with
            // its default. For example, if only country and links are present, the mask is -1 & -2
            // & -17 = -18, so language, business_hours, hotline and is_speedy_market take their
            // defaults.
            Object instance = constructor.newInstance(countryCode, languageCode, businessHours, hotline, links, isSpeedyMarket, Integer.valueOf(mask), null);
            k0_2.s("newInstance(...)", instance);
            return (CountryConfigJsonModel) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CountryConfigJsonModel countryConfigJsonModel = (CountryConfigJsonModel) value;
        k0_2.t("writer", writer);
        // A null model is refused rather than written as JSON null.
        if (countryConfigJsonModel == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All six keys are written, in the same order as options.
        writer.beginObject();
        writer.name("country");
        this.stringAdapter.toJson(writer, countryConfigJsonModel.getCountryCode());
        writer.name("language");
        this.stringAdapter.toJson(writer, countryConfigJsonModel.getLanguageCode());
        writer.name("business_hours");
        this.stringAdapter.toJson(writer, countryConfigJsonModel.getBusinessHours());
        writer.name("hotline");
        this.stringAdapter.toJson(writer, countryConfigJsonModel.getHotline());
        writer.name("links");
        this.linksAdapter.toJson(writer, countryConfigJsonModel.getLinks());
        writer.name("is_speedy_market");
        this.booleanAdapter.toJson(writer, countryConfigJsonModel.isSpeedyMarket());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringOutlines.build(44, "GeneratedJsonAdapter(CountryConfigJsonModel)", "toString(...)");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
