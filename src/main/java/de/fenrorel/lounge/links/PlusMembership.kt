/*
 * Holds only type and source, with no further parameters.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class PlusMembership(override val type: Type, override val source: Source) : DeepLink
