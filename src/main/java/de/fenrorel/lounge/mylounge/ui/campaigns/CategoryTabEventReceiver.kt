package de.fenrorel.lounge.mylounge.ui.campaigns

import eventreceiver.EventReceiver
import events.CategoryTabEvent

/** A receiver of category tab events: [onEvent] hands it the events that it accepts. */
interface CategoryTabEventReceiver : EventReceiver<CategoryTabViewModel> {
    suspend fun onEvent(event: CategoryTabEvent, viewModel: CategoryTabViewModel) {
        if (accepts(event)) handleEvent(viewModel, event)
    }
}
