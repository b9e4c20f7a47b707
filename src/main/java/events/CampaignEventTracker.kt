package events

/** Campaign event tracking, injected into the category tab page (which calls nothing on it). */
class CampaignEventTracker
