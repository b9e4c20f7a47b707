package de.fenrorel.lounge.mylounge.data

/** The app's [CategoryTabIdentifier]. */
class CategoryTabIdentifierImpl : CategoryTabIdentifier
