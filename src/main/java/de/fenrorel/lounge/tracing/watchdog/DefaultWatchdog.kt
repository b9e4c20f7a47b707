package de.fenrorel.lounge.tracing.watchdog

/** The app's watchdog; also reports non-fatal errors together with their details. */
class DefaultWatchdog : Watchdog() {

    fun reportError(throwable: Throwable, details: Map<String, Any?>) {
        error("Non-fatal error $details", throwable)
    }
}
