package presentation

/** Resolved for the presenters by their injectors, which hand it to nothing. */
class PresenterDependency
