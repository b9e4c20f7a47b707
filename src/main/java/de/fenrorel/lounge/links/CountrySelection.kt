/*
 * Holds no data beyond type and source, so two instances with equal values are equal.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class CountrySelection(override val type: Type, override val source: Source) : DeepLink
