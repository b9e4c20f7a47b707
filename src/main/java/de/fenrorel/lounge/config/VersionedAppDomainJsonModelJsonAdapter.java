/*
 * Moshi adapter that reads and writes VersionedAppDomainJsonModel as an object with two required
 * int keys. Unlike the mask-based adapters, it has no defaults. A null value or a missing key
 * makes fromJson throw, so only complete objects produce a model.
 */
package de.fenrorel.lounge.config;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class VersionedAppDomainJsonModelJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("app_domain_id", "version_code");
    /**
     * One int adapter serves both properties.
     */
    public final JsonAdapter intAdapter;

    public VersionedAppDomainJsonModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "appDomainId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer appDomainId = null;
        Integer versionCode = null;
        // A key that repeats overwrites its earlier value.
        while (reader.hasNext()) {
            // Index 0 is app_domain_id and index 1 is version_code, following the options order.
            // Other keys are skipped with their values.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter adapter = this.intAdapter;
                if (index == 0) {
                    Integer value = (Integer) adapter.fromJson(reader);
                    // A JSON null fails at once instead of being treated as absent.
                    if (value == null) {
                        throw Util.unexpectedNull("appDomainId", "app_domain_id", reader);
                    }
                    appDomainId = value;
                } else if (index == 1) {
                    Integer value = (Integer) adapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("versionCode", "version_code", reader);
                    }
                    versionCode = value;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is checked only after the whole object is consumed, and appDomainId is checked
        // first. So {"version_code":2} fails on app_domain_id, and {"app_domain_id":3} fails on
        // version_code.
        if (appDomainId == null) {
            throw Util.missingProperty("appDomainId", "app_domain_id", reader);
        }
        int appDomainIdValue = appDomainId.intValue();
        if (versionCode != null) {
            return new VersionedAppDomainJsonModel(appDomainIdValue, versionCode.intValue());
        }
        throw Util.missingProperty("versionCode", "version_code", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        VersionedAppDomainJsonModel versionedAppDomainJsonModel = (VersionedAppDomainJsonModel) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (versionedAppDomainJsonModel == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("app_domain_id");
        // The ints are boxed to pass through the generic int adapter. Both keys are always
        // written.
        this.intAdapter.toJson(writer, Integer.valueOf(versionedAppDomainJsonModel.getAppDomainId()));
        writer.name("version_code");
        this.intAdapter.toJson(writer, Integer.valueOf(versionedAppDomainJsonModel.getVersionCode()));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(VersionedAppDomainJsonModel)";
    }
}
