package config

/** The app config store; the My Lounge screen is handed it but reads nothing from it. */
class AppConfigStore
