package de.fenrorel.lounge.mylounge.ui.campaigns

/** One component of a tab's product carousel, holding a [T]. */
interface ProductCarouselComponent<T>
