/*
 * Converts Campaign to and from JSON with Moshi across fifteen optional fields, including nested
 * discount, image-data, options and delivery-promise objects and two string lists. While reading,
 * fromJson records in a bit mask which fields were present. When all fifteen appeared it calls the
 * Campaign constructor directly. Otherwise it reflectively calls the Kotlin default-arguments
 * constructor, which takes the mask plus a marker argument, so Campaign applies its own defaults
 * to the missing fields. That constructor is looked up lazily and cached in a volatile field, and
 * toJson writes every field in name-table order.
 */
package de.fenrorel.lounge.mylounge.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Types;

public final class CampaignJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableDeliveryPromiseAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableCampaignDiscountAdapter;
    private final JsonAdapter nullableCampaignImageDataAdapter;
    private final JsonAdapter nullableCampaignOptionsAdapter;
    private final JsonAdapter nullableListOfStringAdapter;
    private final JsonAdapter nullableBooleanAdapter;
    /**
     * Cached constructor for the defaults-filling path. It is volatile so a lookup done on one
     * thread is visible to others, and a race only repeats the lookup.
     */
    private volatile Constructor constructorRef;

    public CampaignJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index in this table equals the bit cleared in the mask: delivery_promise is bit 0
        // and early_access_state is bit 14.
        this.options = Options.of("delivery_promise", "campaign_id", "ends_at", "starts_at", "discount", "images", "name", "options", "tab_ids", "url_path", "has_logo", "plus_early_access", "showstopper_ids", "plus_ends_at", "early_access_state");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableDeliveryPromiseAdapter = moshi.adapter(DeliveryPromise.class, noAnnotations, "deliveryPromise");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "campaignId");
        this.nullableCampaignDiscountAdapter = moshi.adapter(CampaignDiscount.class, noAnnotations, "discount");
        this.nullableCampaignImageDataAdapter = moshi.adapter(CampaignImageData.class, noAnnotations, "images");
        this.nullableCampaignOptionsAdapter = moshi.adapter(CampaignOptions.class, noAnnotations, "options");
        this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "tabIds");
        // has_logo and plus_early_access share this boxed Boolean adapter, so either may be null
        // in JSON.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "hasLogo");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Campaign)";
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with all bits set. Each field read clears its own bit, so a cleared bit means
            // "present" and a set bit means "use the default".
            int mask = -1;
            // Values are held as Object and cast only when a constructor is called.
            Object earlyAccessState = null;
            Object plusEndTime = null;
            Object showstopperIds = null;
            Object plusEarlyAccess = null;
            Object hasLogo = null;
            Object urlPath = null;
            Object tabIds = null;
            Object campaignOptions = null;
            Object name = null;
            Object images = null;
            Object discount = null;
            Object startTime = null;
            Object endTime = null;
            Object campaignId = null;
            Object deliveryPromise = null;
            while (reader.hasNext()) {
                // selectName returns the field's index in the table, or -1 for an unrecognised
                // name.
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        deliveryPromise = this.nullableDeliveryPromiseAdapter.fromJson(reader);
                        // The literal 0xFFFE also zeroes the top 16 bits, and the (short) cast
                        // restores them by sign extension. So -1 & 0xFFFE gives 0xFFFE and then
                        // -2, clearing only bit 0.
                        mask = (short)(mask & 0xFFFE);
                        continue;
                    }
                    case 1: {
                        campaignId = this.nullableStringAdapter.fromJson(reader);
                        mask = (short)(mask & 0xFFFD);
                        continue;
                    }
                    case 2: {
                        endTime = this.nullableStringAdapter.fromJson(reader);
                        mask = (short)(mask & 0xFFFB);
                        continue;
                    }
                    case 3: {
                        startTime = this.nullableStringAdapter.fromJson(reader);
                        mask = (short)(mask & 0xFFF7);
                        continue;
                    }
                    case 4: {
                        discount = this.nullableCampaignDiscountAdapter.fromJson(reader);
                        mask = (short)(mask & 0xFFEF);
                        continue;
                    }
                    case 5: {
                        images = this.nullableCampaignImageDataAdapter.fromJson(reader);
                        mask = (short)(mask & 0xFFDF);
                        continue;
                    }
                    case 6: {
                        name = this.nullableStringAdapter.fromJson(reader);
                        mask = (short)(mask & 0xFFBF);
                        continue;
                    }
                    case 7: {
                        campaignOptions = this.nullableCampaignOptionsAdapter.fromJson(reader);
                        mask = (short)(mask & 0xFF7F);
                        continue;
                    }
                    case 8: {
                        // The cast is only a type check; a JSON null for tab_ids still leaves
                        // tabIds null with its bit cleared.
                        tabIds = (List)this.nullableListOfStringAdapter.fromJson(reader);
                        mask = (short)(mask & 0xFEFF);
                        continue;
                    }
                    case 9: {
                        urlPath = this.nullableStringAdapter.fromJson(reader);
                        mask = (short)(mask & 0xFDFF);
                        continue;
                    }
                    case 10: {
                        // A JSON null for has_logo still clears bit 10, so Campaign receives null
                        // rather than its default.
                        hasLogo = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                        mask = (short)(mask & 0xFBFF);
                        continue;
                    }
                    case 11: {
                        plusEarlyAccess = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                        mask = (short)(mask & 0xF7FF);
                        continue;
                    }
                    case 12: {
                        showstopperIds = (List)this.nullableListOfStringAdapter.fromJson(reader);
                        mask = (short)(mask & 0xEFFF);
                        continue;
                    }
                    case 13: {
                        plusEndTime = this.nullableStringAdapter.fromJson(reader);
                        mask = (short)(mask & 0xDFFF);
                        continue;
                    }
                    case 14: {
                        earlyAccessState = this.nullableStringAdapter.fromJson(reader);
                        mask = (short)(mask & 0xBFFF);
                        continue;
                    }
                }
            }
            reader.endObject();
            // Every property was read: use the primary constructor, otherwise the one that fills in defaults.
            if (mask == -32768) {
                // -32768 is 0xFFFF8000, meaning bits 0 to 14 are all cleared, so every one of the
                // fifteen fields was present, even ones given as null, and no defaults apply.
                return new Campaign((DeliveryPromise)deliveryPromise, (String)campaignId, (String)endTime, (String)startTime, (CampaignDiscount)discount, (CampaignImageData)images, (String)name, (CampaignOptions)campaignOptions, (List)tabIds, (String)urlPath, (Boolean)hasLogo, (Boolean)plusEarlyAccess, (List)showstopperIds, (String)plusEndTime, (String)earlyAccessState);
            }
            // The mask is passed as the constructor's int argument. For input with only
            // campaign_id, bit 1 is cleared and the mask is -3, telling Campaign to default the
            // other fourteen fields.
            int constructorMask = mask;
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // Looks up the constructor that takes the fifteen property types plus an int mask
                // and Moshi's DEFAULT_CONSTRUCTOR_MARKER type, which matches the constructor
                // Kotlin generates for default arguments.
                constructor = Campaign.class.getDeclaredConstructor(DeliveryPromise.class, String.class, String.class, String.class, CampaignDiscount.class, CampaignImageData.class, String.class, CampaignOptions.class, List.class, String.class, Boolean.class, Boolean.class, List.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The trailing null fills the marker parameter, and the argument order must match the
            // parameter list above exactly.
            Object instance = constructor.newInstance(deliveryPromise, campaignId, endTime, startTime, discount, images, name, campaignOptions, tabIds, urlPath, hasLogo, plusEarlyAccess, showstopperIds, plusEndTime, earlyAccessState, constructorMask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (Campaign)instance;
        } catch (Throwable thrown) {
            // Reflection can throw checked exceptions such as NoSuchMethodException or
            // InvocationTargetException. sneakyThrow rethrows whatever was caught as-is, which is
            // why fromJson declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Campaign campaign = (Campaign) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (campaign == null) {
            // A null Campaign cannot be written; wrap the adapter in nullSafe() for that case.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Each of the fifteen names is written in table order. Whether a null value appears as
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject();
        writer.name("delivery_promise");
        this.nullableDeliveryPromiseAdapter.toJson(writer, campaign.getDeliveryPromise());
        writer.name("campaign_id");
        this.nullableStringAdapter.toJson(writer, campaign.getCampaignId());
        writer.name("ends_at");
        this.nullableStringAdapter.toJson(writer, campaign.getEndTime());
        writer.name("starts_at");
        this.nullableStringAdapter.toJson(writer, campaign.getStartTime());
        writer.name("discount");
        this.nullableCampaignDiscountAdapter.toJson(writer, campaign.getDiscount());
        writer.name("images");
        this.nullableCampaignImageDataAdapter.toJson(writer, campaign.getImages());
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, campaign.getName());
        writer.name("options");
        this.nullableCampaignOptionsAdapter.toJson(writer, campaign.getOptions());
        writer.name("tab_ids");
        this.nullableListOfStringAdapter.toJson(writer, campaign.getTabIds());
        writer.name("url_path");
        this.nullableStringAdapter.toJson(writer, campaign.getUrlPath());
        writer.name("has_logo");
        this.nullableBooleanAdapter.toJson(writer, campaign.getHasLogo());
        writer.name("plus_early_access");
        this.nullableBooleanAdapter.toJson(writer, campaign.isPlusEarlyAccess());
        writer.name("showstopper_ids");
        this.nullableListOfStringAdapter.toJson(writer, campaign.getShowstopperIds());
        writer.name("plus_ends_at");
        this.nullableStringAdapter.toJson(writer, campaign.getPlusEndTime());
        writer.name("early_access_state");
        this.nullableStringAdapter.toJson(writer, campaign.getEarlyAccessState());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat the throw as unchecked. The declared
        // RuntimeException is never returned; it only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
