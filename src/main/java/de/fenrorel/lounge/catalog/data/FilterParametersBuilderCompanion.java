/*
 * Empty type with no members; FilterParametersBuilder exposes one instance of it as Companion.
 */
package de.fenrorel.lounge.catalog.data;

public final class FilterParametersBuilderCompanion {
}
