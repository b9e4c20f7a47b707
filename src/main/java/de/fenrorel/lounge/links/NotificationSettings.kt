/*
 * Holds no fields beyond type and source; value equality comes from the data class.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class NotificationSettings(override val type: Type, override val source: Source) : DeepLink
