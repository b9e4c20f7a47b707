package de.fenrorel.lounge.mylounge.ui.campaigns

/** The kinds of rows of a product carousel: the carousel adapter's view types. */
object ProductCarouselComponentType {
    const val COMPACT_HEADER = 0
    const val REGULAR_HEADER = 1
    const val ERROR_COMPONENT = 2
    const val REGULAR_PRODUCT = 3
    const val LARGE_PRODUCT = 4
    const val CLOSING = 5
    const val FOOTER = 6
}
