/*
 * Adds a type parameter to ExperimentDefinition and declares no members of its own.
 */
package de.fenrorel.lounge.abtesting;

import experiments.ExperimentDefinition;

public interface LegacyExperiment<T> extends ExperimentDefinition {
}
