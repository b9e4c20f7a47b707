/*
 * resolve first reads the source, then rejects any scheme but lounge, then matches the host and
 * path segments, joined as one list, against the known link shapes in order.
 */
package links

import android.net.Uri
import de.fenrorel.lounge.links.CategoryTab
import de.fenrorel.lounge.links.GenericError
import de.fenrorel.lounge.links.Home
import de.fenrorel.lounge.links.HomeError
import de.fenrorel.lounge.links.InvalidLink
import de.fenrorel.lounge.links.Source
import de.fenrorel.lounge.links.Type
import de.fenrorel.lounge.links.UpcomingCampaign
import de.fenrorel.lounge.links.UpcomingSection
import deeplink.DeepLink

/**
 * Resolves the app's links (scheme `lounge`) into DeepLinks:
 * - `lounge://mylounge` → Home; with `errorTitle` and `errorDescription` → HomeError
 * - `lounge://mylounge/tabs/{id}` → CategoryTab
 * - `lounge://mylounge/upcoming` → UpcomingSection; `lounge://mylounge/upcoming/{campaignId}` → UpcomingCampaign
 * - `lounge://error?utm_source=…` → GenericError
 * - anything else → InvalidLink.
 * The `zlmSource` parameter (Source.addToUri) gives the source; without it a link is External.
 */
class LinkResolver {

    fun resolve(uri: Uri): DeepLink {
        // A Source entry is matched by its exact name, and a missing or unknown zlmSource gives
        // External; this runs before the scheme check, so an InvalidLink still carries it.
        val source = Source.entries.firstOrNull { it.name == uri.getQueryParameter("zlmSource") } ?: Source.External
        val path = listOfNotNull(uri.host) + uri.pathSegments
        if (uri.scheme != SCHEME) {
            return InvalidLink(Type.InvalidLink, source)
        }
        return when {
            path == listOf("mylounge") -> {
                val title = uri.getQueryParameter("errorTitle")
                val description = uri.getQueryParameter("errorDescription")
                // Both parameters must be present; with only one the link is a plain Home.
                if (title != null && description != null) {
                    HomeError(Type.HomeError, source, title, description)
                } else {
                    Home(Type.Home, source)
                }
            }
            path.size == 3 && path[0] == "mylounge" && path[1] == "tabs" -> CategoryTab(Type.CategoryTab, source, path[2])
            path == listOf("mylounge", "upcoming") -> UpcomingSection(Type.UpcomingSection, source)
            path.size == 3 && path[0] == "mylounge" && path[1] == "upcoming" ->
                UpcomingCampaign(Type.UpcomingCampaign, source, path[2])
            path == listOf("error") -> GenericError(Type.GenericError, source, uri.getQueryParameter("utm_source"))
            else -> InvalidLink(Type.InvalidLink, source)
        }
    }

    private companion object {
        const val SCHEME = "lounge"
    }
}
