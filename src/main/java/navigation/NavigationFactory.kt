package navigation

/** Builds the app's navigation. */
class NavigationFactory
