/*
 * Holds a required link string besides the type and source that DeepLink requires.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class LoungeWeb(override val type: Type, override val source: Source, val link: String) : DeepLink
