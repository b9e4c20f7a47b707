/*
 * Converts between CcfRelatedElementsResponse and a JSON object with one "elements" array. A
 * single list adapter from Moshi serves both directions. fromJson walks the object, keeps the
 * "elements" value, skips every other name and builds the response only after endObject; toJson
 * writes that one key back. A null passed to toJson throws NullPointerException instead of writing
 * JSON null.
 */
package de.fenrorel.lounge.catalog.data.model;

import a5.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import po.k0_2;

/**
 * Wraps the elements list. Which subclass each element becomes is decided by the adapter Moshi
 * returns for CcfRelatedElement.
 */
public final class CcfRelatedElementsResponseJsonAdapter extends JsonAdapter {
    private final JsonAdapter<List<CcfRelatedElement>> listOfCcfRelatedElementAdapter;
    private final JsonReader.Options options = JsonReader.Options.of("elements");

    public CcfRelatedElementsResponseJsonAdapter(Moshi moshi) {
        super();
        k0_2.t("moshi", moshi);
        // Resolved once here with no qualifier annotations and reused by fromJson and toJson; the
        // "elements" argument only names the field for Moshi's error messages.
        this.listOfCcfRelatedElementAdapter = moshi.adapter(d_2.W(List.class, CcfRelatedElement.class), (Set) EmptySet.INSTANCE, "elements");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        k0_2.t("reader", reader);
        reader.beginObject();
        // Stays null until an "elements" key is read; a repeated "elements" key overwrites the
        // earlier list.
        List list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // With a single option, selectName returns 0 for "elements" and -1 for any other name.
            if (selectName != -1) {
                // The assignment runs only for index 0. A JSON null there fails at once, while a
                // missing key fails after endObject.
                if (selectName == 0 && (list = (List) this.listOfCcfRelatedElementAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("elements", "elements", reader);
                }
            } else {
                // Both the name and its whole value are skipped, so for {"type":"x","elements":[]}
                // the "type" pair is passed over and the loop lands on "elements".
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty list is accepted; only a missing or null elements value is rejected.
        if (list != null) {
            return new CcfRelatedElementsResponse(list);
        }
        throw Util.missingProperty("elements", "elements", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CcfRelatedElementsResponse ccfRelatedElementsResponse = (CcfRelatedElementsResponse) value;
        k0_2.t("writer", jsonWriter);
        if (ccfRelatedElementsResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("elements");
            // Each element is written by the adapter Moshi returned for CcfRelatedElement, so this
            // adapter only supplies the surrounding object and key.
            this.listOfCcfRelatedElementAdapter.toJson(jsonWriter, ccfRelatedElementsResponse.getElements());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return h.c_2.k(48, "GeneratedJsonAdapter(CcfRelatedElementsResponse)", "toString(...)");
    }
}
