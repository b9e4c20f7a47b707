package de.fenrorel.lounge.mylounge.exception

/** A failure of a category tab event receiver. */
class CategoryTabEventReceiverException(cause: Throwable) : RuntimeException(cause)
