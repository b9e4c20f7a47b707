/*
 * Holds an optional TargetTab, EXPIRED or ALL; the empty companion lets code elsewhere add
 * extension members to TargetTab.
 */
package de.fenrorel.lounge.links

import deeplink.DeepLink

data class RecentArticles(override val type: Type, override val source: Source, val targetTab: TargetTab?) : DeepLink {
    enum class TargetTab {
        EXPIRED, ALL;

        companion object
    }
}
