package de.fenrorel.lounge.mylounge.ui.campaigns

/** One component of a tab's product carousel: a row of [type] (a [ProductCarouselComponentType]) showing [content]. */
interface ProductCarouselComponent<T> {
    val type: Int
    val content: T
}
