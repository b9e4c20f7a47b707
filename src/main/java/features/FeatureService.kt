package features

/** Gives the app's feature configs; [DefaultFeatureService] is the implementation. */
interface FeatureService
