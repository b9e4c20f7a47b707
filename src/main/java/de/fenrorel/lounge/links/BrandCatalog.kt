/*
 * Holds a brand code, brand name, optional gender and a brand-filter flag alongside the link's
 * type and source.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class BrandCatalog(override val type: Type, override val source: Source, val brandCode: String, val brandName: String, val gender: String?, val showBrandFilter: Boolean) : DeepLink
