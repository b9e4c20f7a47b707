package formatting

/** Formats dates for display; handed to the membership page, which calls nothing on it. */
class DateFormatter
