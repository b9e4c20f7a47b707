package navigation

/** Opens campaigns. */
class CampaignNavigator
