package membershippage

/** The membership page is to open campaign [campaignId]. */
data class OpenCampaign(val campaignId: String)
