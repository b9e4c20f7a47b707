package de.fenrorel.lounge.reminder

/** Campaign reminders of a page. */
class ReminderViewModel
