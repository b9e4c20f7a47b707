/*
 * Requires an id string; as a data class, two instances are equal when type, source and id all
 * match.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class CategoryTab(override val type: Type, override val source: Source, val id: String) : DeepLink
