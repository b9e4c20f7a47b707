/*
 * Reads and writes CcfRelatedElementsUnknownResponse, which has no JSON properties. fromJson
 * consumes one whole object, whatever keys it holds, and returns a new instance; toJson writes an
 * empty object for any non-null value.
 */
package de.fenrorel.lounge.catalog.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import po.k0_2;

public final class CcfRelatedElementsUnknownResponseJsonAdapter extends JsonAdapter {
    /**
     * Empty options mean every property is skipped, so any JSON object yields a fresh instance.
     */
    private final JsonReader.Options options = JsonReader.Options.of();

    public CcfRelatedElementsUnknownResponseJsonAdapter(Moshi moshi) {
        super();
        k0_2.t("moshi", moshi);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        k0_2.t("reader", reader);
        // beginObject fails if the next token is not an object, so a JSON array or null is
        // rejected here.
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(this.options) == -1) {
                // For {"type":"x","a":[1,2]} both pairs are skipped and a new instance is
                // returned.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new CcfRelatedElementsUnknownResponse();
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CcfRelatedElementsUnknownResponse ccfRelatedElementsUnknownResponse = (CcfRelatedElementsUnknownResponse) value;
        k0_2.t("writer", jsonWriter);
        if (ccfRelatedElementsUnknownResponse != null) {
            // Always writes an empty object; the type string is not written.
            jsonWriter.beginObject();
            jsonWriter.endObject();
            return;
        }
        // Null is rejected rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return h.c_2.k(55, "GeneratedJsonAdapter(CcfRelatedElementsUnknownResponse)", "toString(...)");
    }
}
