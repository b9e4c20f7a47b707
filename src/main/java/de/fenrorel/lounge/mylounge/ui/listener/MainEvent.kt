package de.fenrorel.lounge.mylounge.ui.listener

/** Events that My Lounge dispatches to the app's main screen. */
sealed class MainEvent {
    /** Open the campaign [campaignId], clicked at [location]. */
    data class OnCampaignItemClicked(val campaignId: String, val location: String) : MainEvent()
}
