/*
 * Holds only type and source; it has no fields for anything else from the link.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class InvalidLink(override val type: Type, override val source: Source) : DeepLink
