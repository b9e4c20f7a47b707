package abtest

/** Controls the app's A/B tests. */
class AbTestController
