/*
 * Models a two-valued experiment whose possible values are false and true. A variant string counts
 * as a match only when it equals the given test variant exactly.
 */
package de.fenrorel.lounge.abtesting

import experiments.OctopusExperiment

abstract class OctopusBooleanExperiment(
  description: String,
  octopusKey: String,
  defaultValue: String,
  private val testVariant: String,
  enabled: Boolean = true,
  sticky: Boolean = false
) : OctopusExperiment<Boolean>(
  octopusKey = octopusKey,
  defaultValue = defaultValue,
  possibleValues = listOf(false, true),
  description = description,
  enabled = enabled,
  sticky = sticky
) {
  override fun matchesVariant(variant: String) = variant == testVariant
}
