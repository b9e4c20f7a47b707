package de.fenrorel.lounge.diagnostics

/** Codes of business-rule failures. */
enum class ErrorCodes {
    CATEGORY_TAB_LOADING_NULL_TAG,
}
