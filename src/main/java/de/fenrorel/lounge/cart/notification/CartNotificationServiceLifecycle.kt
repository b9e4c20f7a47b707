package de.fenrorel.lounge.cart.notification

interface CartNotificationServiceLifecycle {

    /**
     * Ordering matters!
     */
    enum class State {
        NOT_INITIALIZED,
        DESTROYED,
        CREATED,
        FOREGROUND;

        /**
         * Compares by declaration order, so FOREGROUND isAtLeast CREATED holds.
         */
        infix fun isAtLeast(state: State) = this >= state
    }
}
