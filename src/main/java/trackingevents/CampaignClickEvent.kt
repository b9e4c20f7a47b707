package trackingevents

/** A click on the campaign [campaignId], with the click's tracking attributes. */
data class CampaignClickEvent(val clickInfo: Map<String, String>, val campaignId: String)
