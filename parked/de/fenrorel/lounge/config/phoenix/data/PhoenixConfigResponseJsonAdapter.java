/*
 * Converts between JSON objects and PhoenixConfigResponse, and back again. The constructor fixes
 * the 14 accepted keys and fetches one delegate adapter per value type. The Boolean delegate
 * serves six keys and the String delegate serves two. fromJson first stores each recognised value
 * along with a presence flag, then builds the object through setters, so only keys that actually
 * appeared are applied. toJson writes every field under its key in the same fixed order that the
 * key list uses.
 */
package de.fenrorel.lounge.config.phoenix.data;

import h.c_2;

import hc.e0_2;
import hc.m0_2;
import hc.t_2;
import hc.x_2;
import hc.y_2;

import lq.p_2;

import po.k0_2;

public final class PhoenixConfigResponseJsonAdapter extends t_2 {
    private final x_2 options;
    /**
     * The delegates are fetched once in the constructor and reused on every call, so several keys
     * of the same type share one instance.
     */
    private final t_2 nullableIntAdapter;
    private final t_2 nullableStringAdapter;
    private final t_2 nullableContentAdapter;
    private final t_2 nullableImagePathAdapter;
    private final t_2 nullableBooleanAdapter;
    private final t_2 nullableLinksAdapter;
    private final t_2 nullableLongAdapter;
    private final t_2 nullableUrlsAdapter;

    public PhoenixConfigResponseJsonAdapter(m0_2 moshi) {
        k0_2.t("moshi", moshi);
        // Each key's position in this list is the case number fromJson switches on. Inserting or
        // reordering a key here means renumbering those cases to match.
        this.options = x_2.a("appDomainId", "baseUrl", "content", "imagePaths", "configoEnabled", "abTestingEnabled", "links", "maintenance", "serviceIdentifier", "shutdown", "supported", "supported_os", "ttl", "urls");
        p_2 p_2Var = p_2.a;
        this.nullableIntAdapter = moshi.c(Integer.class, p_2Var, "appDomainId");
        this.nullableStringAdapter = moshi.c(String.class, p_2Var, "baseUrl");
        this.nullableContentAdapter = moshi.c(Content.class, p_2Var, "content");
        this.nullableImagePathAdapter = moshi.c(ImagePath.class, p_2Var, "imagePaths");
        // This single Boolean delegate handles configoEnabled, abTestingEnabled, maintenance,
        // shutdown, supported and supported_os. The String delegate above handles both baseUrl and
        // serviceIdentifier.
        this.nullableBooleanAdapter = moshi.c(Boolean.class, p_2Var, "isConfigoEnabled");
        this.nullableLinksAdapter = moshi.c(Links.class, p_2Var, "links");
        this.nullableLongAdapter = moshi.c(Long.class, p_2Var, "ttl");
        this.nullableUrlsAdapter = moshi.c(Urls.class, p_2Var, "urls");
    }

    @Override
    public final Object fromJson(y_2 reader) {
        k0_2.t("reader", reader);
        reader.b();
        // Each key has one holder, which stays null until its key is read.
        Integer num = null;
        String str = null;
        Content content = null;
        ImagePath imagePath = null;
        Boolean bool = null;
        Boolean bool2 = null;
        Links links = null;
        Boolean bool3 = null;
        String str2 = null;
        Boolean bool4 = null;
        Boolean bool5 = null;
        Boolean bool6 = null;
        Long l10 = null;
        Urls urls = null;
        // The flags z10 to z23 follow the key order. They record that a key appeared, apart from
        // its value, because a key given with a null value must still reach its setter while an
        // absent key must not.
        boolean z10 = false;
        boolean z11 = false;
        boolean z12 = false;
        boolean z13 = false;
        boolean z14 = false;
        boolean z15 = false;
        boolean z16 = false;
        boolean z17 = false;
        boolean z18 = false;
        boolean z19 = false;
        boolean z20 = false;
        boolean z21 = false;
        boolean z22 = false;
        boolean z23 = false;
        while (reader.t()) {
            // The case number is the key's index in options: for example, "links" is the seventh
            // name, so it is case 6. If a key repeats, its later value overwrites the earlier one.
            switch (reader.p0(this.options)) {
                // Any name not in options lands here and leaves every holder and flag unchanged.
                case -1:
                    reader.r0();
                    reader.s0();
                    break;
                case 0:
                    num = (Integer) this.nullableIntAdapter.fromJson(reader);
                    z10 = true;
                    break;
                case 1:
                    str = (String) this.nullableStringAdapter.fromJson(reader);
                    z11 = true;
                    break;
                case 2:
                    content = (Content) this.nullableContentAdapter.fromJson(reader);
                    z12 = true;
                    break;
                case 3:
                    imagePath = (ImagePath) this.nullableImagePathAdapter.fromJson(reader);
                    z13 = true;
                    break;
                case 4:
                    bool = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    z14 = true;
                    break;
                case 5:
                    // The JSON key "abTestingEnabled" is stored in bool2 and later goes to
                    // setOctopusEnabled, so the key and the property name differ.
                    bool2 = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    z15 = true;
                    break;
                case 6:
                    links = (Links) this.nullableLinksAdapter.fromJson(reader);
                    z16 = true;
                    break;
                case 7:
                    bool3 = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    z17 = true;
                    break;
                case 8:
                    str2 = (String) this.nullableStringAdapter.fromJson(reader);
                    z18 = true;
                    break;
                case 9:
                    bool4 = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    z19 = true;
                    break;
                case 10:
                    bool5 = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    z20 = true;
                    break;
                case 11:
                    bool6 = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    z21 = true;
                    break;
                case 12:
                    l10 = (Long) this.nullableLongAdapter.fromJson(reader);
                    z22 = true;
                    break;
                case 13:
                    urls = (Urls) this.nullableUrlsAdapter.fromJson(reader);
                    z23 = true;
                    break;
            }
        }
        reader.k();
        // The object is built only after the whole input has been read, through the no-argument
        // constructor. Fields whose flag stayed false keep whatever that constructor set.
        PhoenixConfigResponse phoenixConfigResponse = new PhoenixConfigResponse();
        // For example, input containing only "ttl": 60 sets z22 alone, so setTtl(60L) is the only
        // setter called.
        if (z10) {
            phoenixConfigResponse.setAppDomainId(num);
        }
        if (z11) {
            phoenixConfigResponse.setBaseUrl(str);
        }
        if (z12) {
            phoenixConfigResponse.setContent(content);
        }
        if (z13) {
            phoenixConfigResponse.setImagePaths(imagePath);
        }
        if (z14) {
            phoenixConfigResponse.setConfigoEnabled(bool);
        }
        if (z15) {
            phoenixConfigResponse.setOctopusEnabled(bool2);
        }
        if (z16) {
            phoenixConfigResponse.setLinks(links);
        }
        if (z17) {
            phoenixConfigResponse.setMaintenance(bool3);
        }
        if (z18) {
            phoenixConfigResponse.setServiceIdentifier(str2);
        }
        if (z19) {
            phoenixConfigResponse.setShutdown(bool4);
        }
        if (z20) {
            phoenixConfigResponse.setSupported(bool5);
        }
        if (z21) {
            phoenixConfigResponse.setSupportedOs(bool6);
        }
        if (z22) {
            phoenixConfigResponse.setTtl(l10);
        }
        if (z23) {
            phoenixConfigResponse.setUrls(urls);
        }
        return phoenixConfigResponse;
    }

    @Override
    public final void toJson(e0_2 writer, Object obj) {
        // The cast comes before the null check because casting null succeeds. A null value reaches
        // the throw at the end.
        PhoenixConfigResponse phoenixConfigResponse = (PhoenixConfigResponse) obj;
        k0_2.t("writer", writer);
        if (phoenixConfigResponse != null) {
            writer.b();
            // Each key string is passed to the writer in the same order as options, followed by
            // the matching getter's value through its delegate. Null values are included, so every
            // output carries all 14 keys.
            writer.F("appDomainId");
            this.nullableIntAdapter.toJson(writer, phoenixConfigResponse.getAppDomainId());
            writer.F("baseUrl");
            this.nullableStringAdapter.toJson(writer, phoenixConfigResponse.getBaseUrl());
            writer.F("content");
            this.nullableContentAdapter.toJson(writer, phoenixConfigResponse.getContent());
            writer.F("imagePaths");
            this.nullableImagePathAdapter.toJson(writer, phoenixConfigResponse.getImagePaths());
            // The getters are isConfigoEnabled and isOctopusEnabled, but the keys written are
            // "configoEnabled" and "abTestingEnabled", which match the names fromJson reads.
            writer.F("configoEnabled");
            this.nullableBooleanAdapter.toJson(writer, phoenixConfigResponse.isConfigoEnabled());
            writer.F("abTestingEnabled");
            this.nullableBooleanAdapter.toJson(writer, phoenixConfigResponse.isOctopusEnabled());
            writer.F("links");
            this.nullableLinksAdapter.toJson(writer, phoenixConfigResponse.getLinks());
            writer.F("maintenance");
            this.nullableBooleanAdapter.toJson(writer, phoenixConfigResponse.getMaintenance());
            writer.F("serviceIdentifier");
            this.nullableStringAdapter.toJson(writer, phoenixConfigResponse.getServiceIdentifier());
            writer.F("shutdown");
            this.nullableBooleanAdapter.toJson(writer, phoenixConfigResponse.getShutdown());
            writer.F("supported");
            this.nullableBooleanAdapter.toJson(writer, phoenixConfigResponse.getSupported());
            writer.F("supported_os");
            this.nullableBooleanAdapter.toJson(writer, phoenixConfigResponse.getSupportedOs());
            writer.F("ttl");
            this.nullableLongAdapter.toJson(writer, phoenixConfigResponse.getTtl());
            writer.F("urls");
            this.nullableUrlsAdapter.toJson(writer, phoenixConfigResponse.getUrls());
            writer.s();
            return;
        }
        // A null object is rejected here instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 43 is the character count of the label string passed with it.
        return c_2.k(43, "GeneratedJsonAdapter(PhoenixConfigResponse)", "toString(...)");
    }
}
