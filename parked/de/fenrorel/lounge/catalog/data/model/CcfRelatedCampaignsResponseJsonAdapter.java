/*
 * Reads and writes CcfRelatedCampaignsResponse as a JSON object with a required position string
 * and a required campaigns list. The constructor obtains a String adapter and a List<Campaign>
 * adapter from Moshi. fromJson loops over the names, skipping unknown ones, and builds the
 * response only after both required values are seen. toJson writes both fields in the order
 * position, then campaigns.
 */
package de.fenrorel.lounge.catalog.data.model;

import a5.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

import de.fenrorel.lounge.mylounge.data.model.Campaign;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import po.k0_2;

public final class CcfRelatedCampaignsResponseJsonAdapter extends JsonAdapter {
    private final JsonAdapter<List<Campaign>> listOfCampaignAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Positions 0 and 1 are the selectName results that fromJson branches on.
     */
    private final JsonReader.Options options = JsonReader.Options.of("position", "campaigns");

    public CcfRelatedCampaignsResponseJsonAdapter(Moshi moshi) {
        super();
        k0_2.t("moshi", moshi);
        Set noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "position");
        this.listOfCampaignAdapter = moshi.adapter(d_2.W(List.class, Campaign.class), noAnnotations, "campaigns");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        k0_2.t("reader", reader);
        String position = null;
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        list = (List) this.listOfCampaignAdapter.fromJson(reader);
                        // An explicit null is rejected as unexpected. An absent key instead leaves
                        // list null and fails after the loop as a missing property.
                        if (list == null) {
                            throw Util.unexpectedNull("campaigns", "campaigns", reader);
                        }
                    }
                } else {
                    position = (String) this.stringAdapter.fromJson(reader);
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both checks run after endObject, so a missing field is reported only once the whole
        // object has been consumed. Position is checked first, so an object lacking both fields
        // reports position.
        if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        }
        if (list != null) {
            return new CcfRelatedCampaignsResponse(position, list);
        }
        throw Util.missingProperty("campaigns", "campaigns", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CcfRelatedCampaignsResponse ccfRelatedCampaignsResponse = (CcfRelatedCampaignsResponse) value;
        k0_2.t("writer", jsonWriter);
        // A null value throws instead of being written as JSON null.
        if (ccfRelatedCampaignsResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("position");
            this.stringAdapter.toJson(jsonWriter, ccfRelatedCampaignsResponse.getPosition());
            jsonWriter.name("campaigns");
            this.listOfCampaignAdapter.toJson(jsonWriter, ccfRelatedCampaignsResponse.getCampaigns());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return h.c_2.k(49, "GeneratedJsonAdapter(CcfRelatedCampaignsResponse)", "toString(...)");
    }
}
