package de.fenrorel.lounge.mylounge.ui.model

/** What the My Lounge screen shows besides its tabs. */
interface MyLoungeUiModel {

    /** The notice shown while the shop is shut down or in maintenance. */
    enum class Message {
        Shutdown,
        Maintenance,
    }
}
