package analytics

/** My Lounge's tracker, injected into the category tab page (which calls nothing on it). */
class MyLoungeTracker
