package de.fenrorel.lounge.diagnostics

/** A business rule that an operation broke, named by its [code]. */
open class BusinessOperationException(
    val code: ErrorCodes,
    message: String?,
    cause: Throwable?,
) : Exception(message ?: code.name, cause)
