package analytics

import de.fenrorel.lounge.tracking.ga.ContentType
import trackingevents.ContentSelectionEvent

/** Tracks a screen's events through the analytics hub ([eventTracker]). */
class AnalyticsTracker(val eventTracker: TrackerHub) {

    /** Tracks that the user acted on the content of the article [sku] ([type], e.g. closed it). */
    fun trackContent(sku: String, type: ContentType) {
        eventTracker.track(ContentSelectionEvent(sku, type))
    }
}
