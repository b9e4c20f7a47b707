/*
 * Related-elements entry that holds a position string and a list of campaigns, both required by
 * its generated Moshi adapter.
 */
package de.fenrorel.lounge.catalog.data.model;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

import de.fenrorel.lounge.mylounge.data.model.Campaign;

import java.util.List;

import po.k0_2;

@Keep
@JsonClass(generateAdapter = true)
public final class CcfRelatedCampaignsResponse extends CcfRelatedElement {
    private final List<Campaign> campaigns;
    private final String position;

    public CcfRelatedCampaignsResponse(String position, List<Campaign> campaigns) {
        // The type string passed up is the same text as TYPE_RELATED_CAMPAIGNS in
        // CcfRelatedElementKt.
        super("related_campaigns", null);
        k0_2.t("position", position);
        k0_2.t("campaigns", campaigns);
        this.position = position;
        this.campaigns = campaigns;
    }

    public final List<Campaign> getCampaigns() {
        return this.campaigns;
    }

    public final String getPosition() {
        return this.position;
    }
}
