/*
 * Enumerates the banner link kinds, each tied by @Json to the JSON string Moshi reads and writes,
 * such as TAB for CategoryTab.
 */
package de.fenrorel.lounge.mylounge.data.model;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum TopHighlightBannerLinkType {
    @Json(name = "CAMPAIGN")
    Campaign,
    @Json(name = "TAB")
    CategoryTab,
    @Json(name = "URL")
    Url;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TopHighlightBannerLinkType> getEntries() {
        return ENTRIES;
    }
}
