package de.fenrorel.lounge.mylounge.data.model;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import enumsupport.EnumSupport;

import kotlin.enums.EnumEntries;

@Keep
public enum TopHighlightBannerLinkType {
    @Json(name = "CAMPAIGN")
    Campaign,
    @Json(name = "TAB")
    CategoryTab,
    @Json(name = "URL")
    Url;

    private static final EnumEntries ENTRIES = EnumSupport.entriesOf(values());

    public static EnumEntries<TopHighlightBannerLinkType> getEntries() {
        return ENTRIES;
    }
}
