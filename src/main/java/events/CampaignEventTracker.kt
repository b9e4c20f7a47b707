package events

/** Tracks campaign events. */
class CampaignEventTracker
