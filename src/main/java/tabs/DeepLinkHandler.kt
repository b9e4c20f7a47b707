package tabs

import android.net.Uri

/** A tab screen that handles deep links. */
interface DeepLinkHandler {

    fun isSupportedLink(uri: Uri): Boolean

    /** [tabVisible]: whether the tab is the one the user sees. */
    fun handleLink(tabVisible: Boolean, uri: Uri)
}
