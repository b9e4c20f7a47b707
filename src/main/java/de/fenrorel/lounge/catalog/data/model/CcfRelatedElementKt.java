/*
 * Holds the same type string that CcfRelatedCampaignsResponse passes to its superclass.
 */
package de.fenrorel.lounge.catalog.data.model;

public final class CcfRelatedElementKt {
    public static final String TYPE_RELATED_CAMPAIGNS = "related_campaigns";
}
