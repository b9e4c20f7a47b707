package de.fenrorel.lounge.preliminarycart.domain

/** The preliminary cart could not be fetched, for a reason the app does not know. */
class UnknownException(cause: Throwable) : Exception(cause)
