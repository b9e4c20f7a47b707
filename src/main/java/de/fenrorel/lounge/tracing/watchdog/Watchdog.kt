/*
 * Sends every report straight to Android's log under the tag "Watchdog": log and warning at warn
 * level, both error and both report methods at error level.
 */
package de.fenrorel.lounge.tracing.watchdog

import android.util.Log

/** Reports non-fatal problems; here they are written to the log. */
open class Watchdog {

    fun log(message: String) {
        Log.w(TAG, message)
    }

    fun warning(throwable: Throwable, message: String) {
        Log.w(TAG, message, throwable)
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun error(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }

    /**
     * The attributes are appended by their toString, e.g. "timeout {screen=cart}"; a throwable
     * without a message starts the text with "null".
     */
    fun report(throwable: Throwable, attributes: Map<String, String>) {
        Log.e(TAG, "${throwable.message} $attributes", throwable)
    }

    fun report(message: String, throwable: Throwable, attributes: Map<String, String>) {
        Log.e(TAG, "$message $attributes", throwable)
    }

    private companion object {
        const val TAG = "Watchdog"
    }
}
