package de.fenrorel.lounge.reminder

import membershippage.ReminderSubscription

/** A screen whose rows show campaigns' reminder states. */
interface ReminderHost {

    /** Hands campaign [campaignId]'s reminder state to [callback] until the subscription is disposed. */
    fun subscribeToReminder(campaignId: String, callback: (Any) -> Unit): ReminderSubscription
}
