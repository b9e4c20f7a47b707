/*
 * Converts CampaignImageData to and from JSON with Moshi, covering a nested BannerImages object, a
 * list of CampaignImage, and three strings named mobile, upcoming and logo. The constructor
 * resolves one adapter per value type, and the three string fields share a single one. The nested
 * types are handled by whatever adapters Moshi has for them. fromJson fills each field that
 * appears and leaves the rest null, and toJson writes all five names in table order.
 */
package de.fenrorel.lounge.mylounge.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Types;

public final class CampaignImageDataJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableBannerImagesAdapter;
    private final JsonAdapter nullableListOfCampaignImageAdapter;
    private final JsonAdapter nullableStringAdapter;

    public CampaignImageDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Order here fixes the indices that fromJson tests: banner 0, campaigns 1, mobile 2,
        // upcoming 3, logo 4.
        this.options = Options.of("banner", "campaigns", "mobile", "upcoming", "logo");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableBannerImagesAdapter = moshi.adapter(BannerImages.class, noAnnotations, "banner");
        // Types.newParameterizedType builds the List<CampaignImage> type so Moshi can find an
        // element adapter; a raw List.class would lose the element type.
        this.nullableListOfCampaignImageAdapter = moshi.adapter(Types.newParameterizedType(List.class, CampaignImage.class), noAnnotations, "campaigns");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "mobile");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CampaignImageData)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // banner and campaigns are held as Object because their adapters are raw JsonAdapter, and
        // they are cast only when the model is built.
        Object banner = null;
        Object campaigns = null;
        String mobile = null;
        String upcoming = null;
        String logo = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index == 0) {
                banner = this.nullableBannerImagesAdapter.fromJson(reader);
                continue;
            }
            if (index == 1) {
                campaigns = this.nullableListOfCampaignImageAdapter.fromJson(reader);
                continue;
            }
            if (index == 2) {
                // The same string adapter serves mobile, upcoming and logo, and it returns null
                // for a JSON null.
                mobile = (String) this.nullableStringAdapter.fromJson(reader);
                continue;
            }
            if (index == 3) {
                upcoming = (String) this.nullableStringAdapter.fromJson(reader);
                continue;
            }
            if (index != 4) continue;
            logo = (String) this.nullableStringAdapter.fromJson(reader);
        }
        reader.endObject();
        return new CampaignImageData((BannerImages) banner, (List) campaigns, mobile, upcoming, logo);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CampaignImageData campaignImageData = (CampaignImageData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null value throws; wrap the adapter with nullSafe() if the whole object may be
        // null.
        if (campaignImageData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("banner");
        this.nullableBannerImagesAdapter.toJson(writer, campaignImageData.getBanner());
        writer.name("campaigns");
        this.nullableListOfCampaignImageAdapter.toJson(writer, campaignImageData.getCampaigns());
        writer.name("mobile");
        this.nullableStringAdapter.toJson(writer, campaignImageData.getMobile());
        writer.name("upcoming");
        this.nullableStringAdapter.toJson(writer, campaignImageData.getUpcoming());
        writer.name("logo");
        this.nullableStringAdapter.toJson(writer, campaignImageData.getLogo());
        writer.endObject();
    }
}
