package de.fenrorel.lounge.mylounge.ui.model

/** The kinds of blocks that a My Lounge list shows. */
enum class MyLoungeBlockType {
    PLUS_SUB_HEADER,
    PLUS_HEADER_M2,
    CAMPAIGN,
    UPCOMING_CAMPAIGN,
}
