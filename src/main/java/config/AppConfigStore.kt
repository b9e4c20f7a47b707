package config

/** Stores the app config. */
class AppConfigStore
