/*
 * Holds a config response as mutable fields, each a boxed type or object so any of them can be
 * null, read and written through plain getters and setters with no checks. Three fields carry a
 * name annotation whose name differs from the field name. Two Booleans start as true rather than
 * null when an instance is built.
 */
package de.fenrorel.lounge.config.phoenix.data;

import androidx.annotation.Keep;

import hc.p_2;
import hc.u_2;

/**
 * Keep marks the class for retention under code shrinking, so the class and its members survive
 * minified builds.
 */
@Keep
@u_2(generateAdapter = true)
public final class PhoenixConfigResponse {

    private Integer appDomainId;
    private String baseUrl;
    private Content content;
    private ImagePath imagePaths;
    @p_2(name = "configoEnabled")
    private Boolean isConfigoEnabled;
    /**
     * Starts true rather than null, unlike the other Boolean fields.
     */
    @p_2(name = "abTestingEnabled")
    private Boolean isOctopusEnabled = true;
    private Links links;
    private Boolean maintenance;
    private String serviceIdentifier;
    private Boolean shutdown;
    private Boolean supported;
    /**
     * Also starts true; the annotation name uses an underscore while the field name does not.
     */
    @p_2(name = "supported_os")
    private Boolean supportedOs = true;
    private Long ttl;
    private Urls urls;

    public final Integer getAppDomainId() {
        return appDomainId;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final Content getContent() {
        return content;
    }

    public final ImagePath getImagePaths() {
        return imagePaths;
    }

    public final Links getLinks() {
        return links;
    }

    public final Boolean getMaintenance() {
        return maintenance;
    }

    public final String getServiceIdentifier() {
        return serviceIdentifier;
    }

    public final Boolean getShutdown() {
        return shutdown;
    }

    public final Boolean getSupported() {
        return supported;
    }

    public final Boolean getSupportedOs() {
        return supportedOs;
    }

    public final Long getTtl() {
        return ttl;
    }

    public final Urls getUrls() {
        return urls;
    }

    /**
     * The getter keeps the field's "is" prefix, while the matching setter setConfigoEnabled drops
     * it.
     */
    public final Boolean isConfigoEnabled() {
        return isConfigoEnabled;
    }

    public final Boolean isOctopusEnabled() {
        return isOctopusEnabled;
    }

    public final void setAppDomainId(Integer appDomainId) {
        this.appDomainId = appDomainId;
    }

    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final void setConfigoEnabled(Boolean configoEnabled) {
        isConfigoEnabled = configoEnabled;
    }

    public final void setContent(Content content) {
        this.content = content;
    }

    public final void setImagePaths(ImagePath imagePath) {
        imagePaths = imagePath;
    }

    public final void setLinks(Links links) {
        this.links = links;
    }

    public final void setMaintenance(Boolean maintenance) {
        this.maintenance = maintenance;
    }

    /**
     * Passing null here replaces the true default with null.
     */
    public final void setOctopusEnabled(Boolean octopusEnabled) {
        isOctopusEnabled = octopusEnabled;
    }

    public final void setServiceIdentifier(String serviceIdentifier) {
        this.serviceIdentifier = serviceIdentifier;
    }

    public final void setShutdown(Boolean shutdown) {
        this.shutdown = shutdown;
    }

    public final void setSupported(Boolean supported) {
        this.supported = supported;
    }

    /**
     * As with setOctopusEnabled, null replaces the true default.
     */
    public final void setSupportedOs(Boolean supportedOs) {
        this.supportedOs = supportedOs;
    }

    public final void setTtl(Long ttl) {
        this.ttl = ttl;
    }

    public final void setUrls(Urls urls) {
        this.urls = urls;
    }
}
