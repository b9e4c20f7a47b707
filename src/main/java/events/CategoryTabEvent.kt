package events

import eventreceiver.Event

/** An event of a category tab page, handed by its view model to its event receivers. */
interface CategoryTabEvent : Event
