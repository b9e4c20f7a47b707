package de.fenrorel.lounge.abtesting

import experiments.OctopusExperiment

abstract class OctopusBooleanExperiment(
  octopusKey: String,
  defaultValue: String,
  description: String,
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
  /**
   * Only an exact, case-sensitive match with testVariant counts as the test variant.
   */
  override fun matchesVariant(variant: String) = variant == testVariant
}
