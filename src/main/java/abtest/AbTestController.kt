package abtest

/** Controls A/B tests; the My Lounge view model is handed it but calls nothing on it. */
class AbTestController
