/*
 * Holds only type and source, like the other link classes that have no fields.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class NewsletterSettings(override val type: Type, override val source: Source) : DeepLink
