package de.fenrorel.lounge.reminder

/** Campaign reminders; handed to the Plus pages, which call nothing on it. */
class ReminderScheduler
