/*
 * Immutable holder that pairs a CampaignTabResponse with a map from string keys to string lists,
 * with value-based equals, hashCode and toString over both parts.
 */
package de.fenrorel.lounge.mylounge.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class MyLoungeResponse {
    private final CampaignTabResponse campaignTabResponse;
    private final Map<String, List<String>> commodityGroups;

    /**
     * Both arguments must be non-null, and Intrinsics rejects a null before any field is assigned.
     */
    public MyLoungeResponse(CampaignTabResponse campaignTabResponse, Map<String, List<String>> commodityGroups) {
        Intrinsics.checkNotNullParameter(campaignTabResponse, "campaignTabResponse");
        Intrinsics.checkNotNullParameter(commodityGroups, "commodityGroups");
        this.campaignTabResponse = campaignTabResponse;
        this.commodityGroups = commodityGroups;
    }

    public final CampaignTabResponse getCampaignTabResponse() {
        return this.campaignTabResponse;
    }

    public final Map<String, List<String>> getCommodityGroups() {
        return this.commodityGroups;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MyLoungeResponse)) {
            return false;
        }
        MyLoungeResponse myLoungeResponse = (MyLoungeResponse) obj;
        // Intrinsics.areEqual compares with equals, so two responses match when both parts are
        // equal, not only when they are identical.
        return Intrinsics.areEqual(this.campaignTabResponse, myLoungeResponse.campaignTabResponse)
                && Intrinsics.areEqual(this.commodityGroups, myLoungeResponse.commodityGroups);
    }

    public int hashCode() {
        // Combines as 31 times the campaign hash plus the map hash; for hashes 2 and 5 that gives
        // 67.
        return this.commodityGroups.hashCode() + (this.campaignTabResponse.hashCode() * 31);
    }

    public String toString() {
        return "MyLoungeResponse(campaignTabResponse=" + this.campaignTabResponse + ", commodityGroups=" + this.commodityGroups
                + ")";
    }
}
