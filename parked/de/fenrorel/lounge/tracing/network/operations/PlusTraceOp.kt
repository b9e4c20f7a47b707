/*
 * Names the two traced membership page calls, both using the default membership group.
 */
package de.fenrorel.lounge.tracing.network.operations

import tracing.TraceOperation

enum class PlusTraceOp(
    override val operationName: String,
    override val group: String = "/plus-membership"
) : TraceOperation {
    GET_EDUCATION_PAGES(operationName = "get-education-pages"),
    GET_MEMBERSHIP_PAGE(operationName = "get-membership-page");
}
