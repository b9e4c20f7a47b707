/*
 * Requires both a configSku and a campaignId besides type and source.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class Pdp(override val type: Type, override val source: Source, val configSku: String, val campaignId: String) : DeepLink
