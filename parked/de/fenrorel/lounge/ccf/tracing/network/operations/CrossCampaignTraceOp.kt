/*
 * Tracing operations for cross-campaign requests, each carrying an operation name and a group
 * path.
 */
package de.fenrorel.lounge.ccf.tracing.network.operations

import tracing.TraceOp

enum class CrossCampaignTraceOp(
    override val operationName: String,
    override val group: String = "/personalized-campaigns"
) : TraceOp {
    GET_TABBED_CROSS_CAMPAIGN_ENTRIES("get-tabbed-cross-campaign-entries", "/cross-campaign"),
}
