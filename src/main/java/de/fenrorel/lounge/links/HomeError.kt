/*
 * A Home subtype that adds a required error title and description; as a data class, it compares
 * all four fields.
 */
package de.fenrorel.lounge.links

data class HomeError(override val type: Type, override val source: Source, val errorTitle: String, val errorDescription: String) : Home(type, source)
