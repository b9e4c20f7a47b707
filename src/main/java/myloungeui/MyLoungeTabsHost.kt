package myloungeui

/** The screen that holds the My Lounge category tabs. */
interface MyLoungeTabsHost
