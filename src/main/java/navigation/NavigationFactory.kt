package navigation

/** Builds navigation; the My Lounge view model is handed it but calls nothing on it. */
class NavigationFactory
