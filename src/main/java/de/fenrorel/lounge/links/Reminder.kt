/*
 * Requires a campaignId, the same shape as Catalog, but it is a distinct type.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class Reminder(override val type: Type, override val source: Source, val campaignId: String) : DeepLink
