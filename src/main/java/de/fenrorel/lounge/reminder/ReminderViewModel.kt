package de.fenrorel.lounge.reminder

/** Campaign reminders, injected into the category tab page (which calls nothing on it). */
class ReminderViewModel
