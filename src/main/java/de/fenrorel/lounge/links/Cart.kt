/*
 * Holds only the type and source that DeepLink requires, with no extra fields.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class Cart(override val type: Type, override val source: Source) : DeepLink
