package features

/** The feature flags; the My Lounge screen is handed them but reads none. */
class FeatureFlags
