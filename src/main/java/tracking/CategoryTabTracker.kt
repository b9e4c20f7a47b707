package tracking

import analytics.AnalyticsBackend
import trackingevents.CampaignClickEvent

/** Sends the category tabs' clicks and events to the analytics backend. */
class CategoryTabTracker(private val analytics: AnalyticsBackend) {

    fun trackClick(event: CampaignClickEvent) {
        analytics.track("campaign_click", event.clickInfo + ("campaign_id" to event.campaignId))
    }

    fun trackEvent(name: String, location: String, properties: Map<String, String>) {
        analytics.track(name, properties + ("location" to location))
    }
}
