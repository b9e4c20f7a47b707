package trackingevents

import de.fenrorel.lounge.tracking.ga.ContentType

/** The user acted on the content of the article [sku]; [contentType] says how. */
data class ContentSelectionEvent(val sku: String, val contentType: ContentType)
