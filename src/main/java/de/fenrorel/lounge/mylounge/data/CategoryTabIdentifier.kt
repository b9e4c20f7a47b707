package de.fenrorel.lounge.mylounge.data

/** Identifies category tabs; handed to the view model when a carousel opens. */
interface CategoryTabIdentifier
