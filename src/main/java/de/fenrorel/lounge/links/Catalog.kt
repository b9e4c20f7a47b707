/*
 * Requires a campaignId besides the type and source that DeepLink requires.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class Catalog(override val type: Type, override val source: Source, val campaignId: String) : DeepLink
