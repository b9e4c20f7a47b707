package navigation

/** Opens campaigns; injected into the category tab page (which calls nothing on it). */
class CampaignNavigator
