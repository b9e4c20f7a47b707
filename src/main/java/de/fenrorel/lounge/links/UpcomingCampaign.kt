package de.fenrorel.lounge.links

import deeplink.DeepLink

/**
 * A campaign of My Lounge's upcoming section, by its id.
 */
data class UpcomingCampaign(override val type: Type, override val source: Source, val campaignId: String) : DeepLink
