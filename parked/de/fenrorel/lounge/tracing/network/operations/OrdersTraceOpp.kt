/*
 * Names traced order network calls, each pairing an operation name with a group that defaults to
 * the orders path.
 */
package de.fenrorel.lounge.tracing.network.operations

import tracing.TraceOperation

enum class OrdersTraceOpp(
        override val operationName: String,
        override val group: String = "/orders"
) : TraceOperation {
    CANCEL_ORDER(operationName = "cancel"),
    GET_DETAIL(operationName = "get-detail"),
    GET_OVERVIEW(operationName = "get-overview"),
    /**
     * The only call here that overrides the group.
     */
    GET_RETURN_LABEL(operationName = "get-return-label", group = "/return"),
    ORDER_BUNDLING_WINDOW(operationName = "order-bundling-window");
}
