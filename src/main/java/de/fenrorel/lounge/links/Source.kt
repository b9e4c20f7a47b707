/*
 * Lists where a link came from and writes that origin into a URI as a query parameter.
 */
package de.fenrorel.lounge.links

import android.net.Uri
import androidx.annotation.Keep

@Keep
enum class Source {
    Internal,
    External,
    PushNotification,
    Widget,
    LocalNotification;

    /**
     * Appends the constant's name under zlmSource, for example zlmSource=Widget, and returns the
     * same builder for chaining.
     */
    fun addToUri(linkBuilder: Uri.Builder): Uri.Builder {
        return linkBuilder.appendQueryParameter(LINK_SOURCE, name)
    }

    companion object {
        private const val LINK_SOURCE = "zlmSource"
    }
}
