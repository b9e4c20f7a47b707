/*
 * Converts CampaignTab objects to and from JSON objects with the keys id, name, thb and gender,
 * using adapters obtained from Moshi once at construction. fromJson walks the object's keys, fills
 * four locals and builds a CampaignTab from them. toJson writes the same four keys in a fixed
 * order from the getters. One String adapter serves id, name and gender, while thb goes through
 * the TopHighlightBanner adapter.
 */
package de.fenrorel.lounge.mylounge.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class CampaignTabJsonAdapter extends JsonAdapter {
    /**
     * Positions in this list are the indexes selectName returns, so reordering it means reordering
     * the branches in fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "name", "thb", "gender");
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableTopHighlightBannerAdapter;

    public CampaignTabJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // This one adapter is reused for all three string properties, not just id.
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.nullableTopHighlightBannerAdapter = moshi.adapter(TopHighlightBanner.class, noAnnotations, "thb");
    }

    @Override 
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String name = null;
        TopHighlightBanner topHighlightBanner = null;
        String gender = null;
        // A key that appears twice keeps its last value. A key that never appears leaves its local
        // null, so an empty object yields a CampaignTab with four null properties.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are consumed name and value alike so the reader stays positioned on the
            // next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            gender = (String) this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        topHighlightBanner = (TopHighlightBanner) this.nullableTopHighlightBannerAdapter.fromJson(reader);
                    }
                } else {
                    name = (String) this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                id = (String) this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new CampaignTab(id, name, topHighlightBanner, gender);
    }

    @Override 
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        CampaignTab campaignTab = (CampaignTab) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null CampaignTab is refused here instead of being written as JSON null.
        if (campaignTab == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, campaignTab.getId());
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, campaignTab.getName());
        writer.name("thb");
        this.nullableTopHighlightBannerAdapter.toJson(writer, campaignTab.getThb());
        writer.name("gender");
        this.nullableStringAdapter.toJson(writer, campaignTab.getGender());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(CampaignTab)";
    }
}
