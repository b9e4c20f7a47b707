/*
 * Handles Popular Near You events for a category tab. A campaign click is tracked, then forwarded
 * through the dispatcher as a campaign-item-clicked event carrying the view's location. A tracking
 * event is logged with the view location and a fixed item type. accepts and the guard in
 * handleEvent use the same type test.
 */
package de.fenrorel.lounge.mylounge.ui.listener

import de.fenrorel.lounge.mylounge.data.CategoryTabIdentifier
import de.fenrorel.lounge.mylounge.data.CategoryTabIdentifierImpl
import coroutines.launchTask
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabEventReceiver
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabViewModel
import dispatch.EventDispatcher
import eventreceiver.Event
import popularnearyou.PopularNearYouCampaignClicked
import popularnearyou.PopularNearYouEvent
import popularnearyou.PopularNearYouTrackingEvent
import tracking.CategoryTabTracker
import trackingevents.CampaignClickEvent

class PopularNearYouEventReceiver(
    private val dispatcher: EventDispatcher,
    private val tracker: CategoryTabTracker,
    categoryTabIdentifier: CategoryTabIdentifierImpl,
) : CategoryTabEventReceiver {

    private val categoryTabIdentifier: CategoryTabIdentifier = categoryTabIdentifier

    override suspend fun handleEvent(viewModel: CategoryTabViewModel, event: Event) {
        // Anything else does nothing, matching accepts, even when a caller did not consult accepts
        // first.
        if (event !is PopularNearYouEvent) return
        // Other PopularNearYouEvent subtypes fall through this when without any effect.
        when (event) {
            is PopularNearYouCampaignClicked -> {
                val campaignId = event.campaignId
                // Every click is tracked, before and outside the launched block.
                tracker.trackClick(
                    CampaignClickEvent(
                        event.clickInfo,
                        campaignId,
                    )
                )

                // viewLocation is read inside the block when the task runs, not when the click
                // arrives.
                launchTask(viewModel) {
                    dispatcher.dispatch(
                        MainEvent.OnCampaignItemClicked(
                            campaignId = campaignId,
                            location = viewModel.viewLocation
                        )
                    )
                }
            }

            is PopularNearYouTrackingEvent -> tracker.trackEvent(
                event.eventName,
                viewModel.viewLocation,
                mapOf("ITEM_TYPE" to "POPULAR_NEAR_YOU_CAROUSEL_TYPE")
            )
        }
    }

    override fun accepts(event: Event): Boolean = event is PopularNearYouEvent
}
