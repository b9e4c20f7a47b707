package de.fenrorel.lounge.reminder

import kotlinx.coroutines.flow.Flow

/** The customer's campaign reminders. */
interface ReminderDataStore {

    /** The ids of the campaigns that have a reminder. */
    fun observeReminderIds(): Flow<List<String>>
}
