package de.fenrorel.lounge.links

import deeplink.DeepLink

/**
 * My Lounge's upcoming section.
 */
data class UpcomingSection(override val type: Type, override val source: Source) : DeepLink
