package de.fenrorel.lounge.mylounge.ui.model

/** How the tab strip follows a page: animated (NONE) or snapping (SNAP). */
enum class TabStripAnimation {
    NONE,
    SNAP,
}
