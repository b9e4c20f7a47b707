/*
 * Base for two-outcome experiments whose variants are false then true; a variant string counts as
 * the test arm only when it equals testVariant.
 */
package de.fenrorel.lounge.abtesting

internal abstract class BooleanExperiment(
    override val name: String,
    override val projectId: String,
    override val defaultVariant: String,
    private val testVariant: String,
    override val isLive: Boolean = true,
    override val assignmentType: AssignmentType = AssignmentType.CUSTOMER_HASH,
) : LegacyExperiment<Boolean> {

    override val variants = listOf(false, true)

    override fun matchesTestVariant(variant: String) = variant == testVariant
}
