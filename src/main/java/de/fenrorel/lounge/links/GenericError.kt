/*
 * Holds an optional utmSource string, which may be null, besides type and source.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class GenericError(override val type: Type, override val source: Source, val utmSource: String?) : DeepLink
