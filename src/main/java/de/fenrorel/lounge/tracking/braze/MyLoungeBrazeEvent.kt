package de.fenrorel.lounge.tracking.braze

/** The Braze custom event sent each time My Lounge is shown. */
object MyLoungeBrazeEvent
