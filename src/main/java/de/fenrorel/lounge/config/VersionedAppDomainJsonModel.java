/*
 * Immutable pair of int ids, read from and written to JSON as app_domain_id and version_code.
 */
package de.fenrorel.lounge.config;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Tells Moshi to use the matching generated adapter; Keep stops shrinking tools from stripping the
 * class.
 */
@JsonClass(generateAdapter = true)
@Keep
public final class VersionedAppDomainJsonModel {

    @Json(name = "app_domain_id")
    private final int appDomainId;

    @Json(name = "version_code")
    private final int versionCode;

    public VersionedAppDomainJsonModel(int appDomainId, int versionCode) {
        this.appDomainId = appDomainId;
        this.versionCode = versionCode;
    }

    public final int getAppDomainId() {
        return appDomainId;
    }

    public final int getVersionCode() {
        return versionCode;
    }
}
