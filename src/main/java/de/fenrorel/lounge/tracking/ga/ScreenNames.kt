package de.fenrorel.lounge.tracking.ga

/** Screen names of the screen-view tracking. */
enum class ScreenNames {
    MYLOUNGE,
    MULTISIZE_SELECTION,
    PLUS_EDUCATION_STEP,
    PLUS_MEMBERSHIP_PAGE,
}
