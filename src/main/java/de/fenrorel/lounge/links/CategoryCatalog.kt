/*
 * Requires a categoryId besides type and source; as a data class, it compares all three fields for
 * equality.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class CategoryCatalog(override val type: Type, override val source: Source, val categoryId: String) : DeepLink
