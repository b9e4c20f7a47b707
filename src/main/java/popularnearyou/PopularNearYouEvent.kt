package popularnearyou

import events.CategoryTabEvent

/** Events of the popular-near-you carousel of a category tab. */
sealed interface PopularNearYouEvent : CategoryTabEvent

/** A campaign of the carousel was clicked; [clickInfo] holds the click's tracking attributes. */
data class PopularNearYouCampaignClicked(val campaignId: String, val clickInfo: Map<String, String>) :
    PopularNearYouEvent

/** The carousel asks to track the event [eventName]. */
data class PopularNearYouTrackingEvent(val eventName: String) : PopularNearYouEvent
