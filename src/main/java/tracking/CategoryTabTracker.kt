package tracking

import analytics.TrackingService
import events.NamedEvent
import trackingevents.CampaignClickEvent

/** Sends the category tabs' clicks and events to the analytics backend. */
class CategoryTabTracker(private val analytics: TrackingService) {

    fun trackClick(event: CampaignClickEvent) {
        analytics.track(NamedEvent("campaign_click", event.clickInfo + ("campaign_id" to event.campaignId)))
    }

    fun trackEvent(name: String, location: String, properties: Map<String, String>) {
        analytics.track(NamedEvent(name, properties + ("location" to location)))
    }
}
