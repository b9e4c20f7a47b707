/*
 * Names traced cart network calls; each entry pairs an operation name with a group, defaulting to
 * the cart path.
 */
package de.fenrorel.lounge.tracing.network.operations

import tracing.TraceOperation

enum class CartTraceOp(
        override val operationName: String,
        override val group: String = "/stockcart"
) : TraceOperation {
    EXTEND_CART(operationName = "extend-cart"),
    GET_CART(operationName = "get-cart"),
    DELETE_CART(operationName = "delete-cart"),
    DELETE_ITEMS(operationName = "delete-items"),
    DELETE_ITEM(operationName = "delete-item"),
    /**
     * The only entry that overrides the group, nesting it under articles.
     */
    GET_STOCK_STATUS(operationName = "get-stock-status", group = "/stockcart/articles");
}
