/*
 * Turns highlights events from a category tab into tracking calls and, for carousel clicks, into
 * navigation through the tab's view model. accepts admits only HighlightsEvent; handleEvent first
 * records the click with the carousel tracker and then, for CarouselClicked only, launches
 * openCarousel as a task given the view model.
 */
package de.fenrorel.lounge.mylounge.ui.listener

import carousels.DefaultCarouselTracker
import coroutines.launchTask
import de.fenrorel.lounge.mylounge.data.CategoryTabIdentifier
import de.fenrorel.lounge.mylounge.data.CategoryTabIdentifierImpl
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabEventReceiver
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabViewModel
import eventreceiver.Event
import highlights.CarouselClicked
import highlights.HighlightsEvent
import highlights.PopularNearYouItemClicked
import navigation.Navigator
import tracking.CarouselClickEvent
import tracking.CarouselTracker

class HighlightsEventReceiver(
    private val navigator: Navigator,
    carouselTracker: DefaultCarouselTracker,
    categoryTabIdentifier: CategoryTabIdentifierImpl,
) : CategoryTabEventReceiver {

    /**
     * The constructor takes the concrete implementations but stores them under their interface
     * types, so the rest of the class only reaches the interface members.
     */
    private val categoryTabIdentifier: CategoryTabIdentifier = categoryTabIdentifier
    private val carouselTracker: CarouselTracker = carouselTracker

    override fun accepts(event: Event): Boolean {
        return event is HighlightsEvent
    }

    override suspend fun handleEvent(viewModel: CategoryTabViewModel, event: Event) {
        // The type is checked again here rather than relying on accepts having been called.
        // HighlightsEvent subtypes not matched below do nothing.
        if (event is HighlightsEvent) {
            when (event) {
                is CarouselClicked -> {
                    val carousel = event.carousel
                    carouselTracker.track(
                        CarouselClickEvent(
                            position = event.position,
                            carousel = carousel,
                        ),
                    )

                    // Tracking has already been called before this task starts; the carousel is
                    // opened by its id together with this tab's identifier.
                    launchTask(viewModel) {
                        viewModel.openCarousel(carousel.id, categoryTabIdentifier)
                    }
                }
                is PopularNearYouItemClicked -> {
                    // Popular-near-you clicks are only tracked, with the tab tag as category path;
                    // no navigation follows.
                    carouselTracker.trackItemClick(
                        position = event.position,
                        categoryPath = viewModel.tabTag,
                        properties = mapOf("ITEM_TYPE" to "POPULAR_NEAR_YOU_CAROUSEL_TYPE"),
                    )
                }
            }
        }
    }
}
