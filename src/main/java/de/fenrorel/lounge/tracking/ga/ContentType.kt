package de.fenrorel.lounge.tracking.ga

/** How the user acted on a piece of content, for content tracking. */
enum class ContentType {
    CLOSE,
}
