/*
 * An open, non-data class, so equality is by identity; HomeError extends it with error texts.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

open class Home(override val type: Type, override val source: Source) : DeepLink
