package navigation

/** Where a deep link takes the My Lounge screen. */
sealed class MyLoungeNavigation

/** To the category tab [id]; [tabVisible]: My Lounge is the tab the user sees. */
data class CategoryTabNavigation(val id: String, val tabVisible: Boolean) : MyLoungeNavigation()

/** A generic error, with the link's utm source. */
data class GenericErrorNavigation(val utmSource: String?) : MyLoungeNavigation()

/** An error to show on the home screen. */
data class HomeErrorNavigation(val title: String, val description: String) : MyLoungeNavigation()

/** To the upcoming campaign [campaignId]. */
data class UpcomingCampaignNavigation(val campaignId: String) : MyLoungeNavigation()

/** To the upcoming section. */
data object UpcomingSectionNavigation : MyLoungeNavigation()
