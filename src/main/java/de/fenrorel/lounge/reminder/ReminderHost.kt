package de.fenrorel.lounge.reminder

import membershippage.ReminderSubscription

/** A screen whose rows show campaigns' reminder states and open their campaigns. */
interface ReminderHost {

    /** Opens campaign [campaignId]. */
    fun openCampaign(campaignId: String)

    /** Hands campaign [campaignId]'s reminder state to [callback] until the subscription is disposed. */
    fun subscribeToReminder(campaignId: String, callback: (Any) -> Unit): ReminderSubscription
}
