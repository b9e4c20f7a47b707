/*
 * Holds an orderId that may be null, so an instance can exist without any order id.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class Orders(override val type: Type, override val source: Source, val orderId: String?) : DeepLink
